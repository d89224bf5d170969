// Stand-in for a Minecraft server running Bukkit: it loads the plugins in plugins/ and takes players' actions as console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final File folder;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<World> worlds = List.of(new World("world"));
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final CommandSender console = message -> System.out.println(message);

	/**
	 * A server whose plugins keep their data in folder/plugins; it becomes the one that Bukkit serves.
	 */
	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	/**
	 * Loads every jar in plugins/ of the working folder, then runs console lines from standard
	 * input until "stop" or their end.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("."));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for(File jar : jars == null ? new File[0] : jars) {
			server.loadPlugin(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.dispatch(line.trim());
		}
		server.stop();
	}

	public void loadPlugin(File file) throws Exception {
		plugins.add(JavaPlugin.load(this, file, new File(folder, "plugins")));
	}

	public void stop() {
		for(JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public void broadcastMessage(String message) {
		for(Player player : players.values()) {
			player.sendMessage(message);
		}
		System.out.println(message);
	}

	/**
	 * Runs one console line: a player's action, the clock, or a console command.
	 */
	public void dispatch(String line) {
		String[] words = line.split(" ", 3);
		Player player = words.length > 1 ? players.get(words[1]) : null;
		switch(words[0]) {
		case "join":
			player = new Player(words[1], words.length > 2 && words[2].equals("op"));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
			break;
		case "perm":
			player.addPermission(words[2]);
			break;
		case "hold":
			player.setItemInHand(new ItemStack(Material.valueOf(words[2]), 1));
			break;
		case "inv":
			System.out.println("hand: " + player.getItemInHand());
			for(ItemStack item : player.getInventory().getContents()) {
				System.out.println("item: " + item);
			}
			break;
		case "chat":
			chat(player, words[2]);
			break;
		case "sign":
			// Missing lines are empty: the padding gives at least four.
			String[] lines = Arrays.copyOf((words.length > 2 ? words[2] : "").concat("|||").split("\\|", -1), 4);
			SignChangeEvent sign = pluginManager.callEvent(new SignChangeEvent(player, lines));
			System.out.println("sign: " + String.join(" | ", sign.getLines()));
			break;
		case "explode":
			List<Block> blocks = new ArrayList<Block>(Collections.nCopies(Integer.parseInt(words[1]), new Block()));
			EntityExplodeEvent explosion = pluginManager.callEvent(new EntityExplodeEvent(blocks));
			System.out.println("The explosion destroys " + explosion.blockList().size() + " blocks");
			break;
		case "ping":
			System.out.println("MOTD: " + pluginManager.callEvent(new ServerListPingEvent("A Minecraft Server")).getMotd());
			break;
		case "tick":
			scheduler.tick(Long.parseLong(words[1]));
			break;
		default:
			command(console, line);
		}
	}

	private void chat(Player player, String text) {
		if(text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, text));
			if(!event.isCancelled()) {
				command(player, event.getMessage().substring(1));
			}
		} else {
			AsyncPlayerChatEvent event = pluginManager.callEvent(new AsyncPlayerChatEvent(player, text));
			broadcastMessage("<" + player.getName() + "> " + event.getMessage());
		}
	}

	/**
	 * Runs the plugin command that the line's first word names; one that throws is reported to
	 * the sender and its stack trace to the console.
	 */
	private void command(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for(JavaPlugin plugin : plugins) {
			Command cmd = plugin.getCommand(words[0]);
			if(cmd != null) {
				try {
					// A command that returns false gets its usage, which is /NAME as plugin.yml gives none.
					if(!cmd.getExecutor().onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length))) {
						sender.sendMessage("/" + words[0]);
					}
				} catch(RuntimeException e) {
					sender.sendMessage("An internal error occurred while attempting to perform this command");
					e.printStackTrace();
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}
}
