// Stand-in for Bukkit's JavaPlugin and its loader: a plugin's name, data folder, config and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private Server server;
	private URLClassLoader loader;
	private String name;
	private String version;
	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	/**
	 * Loads the plugin in a jar or class folder as a server does: reads its plugin.yml, creates
	 * its main class in a class loader of its own, gives it its name, data folder under
	 * pluginsFolder and commands, and enables it.
	 */
	public static JavaPlugin load(Server server, File file, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPlugin.class.getClassLoader()) {
			// The plugin's own classes come from its own file first, so each load has its own.
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized(getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if(c != null) {
						return c;
					}
					try {
						return findClass(name);
					} catch(ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		FileConfiguration description;
		try(InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = FileConfiguration.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.loader = loader;
		plugin.name = description.getString("name");
		plugin.version = description.getString("version");
		plugin.dataFolder = new File(pluginsFolder, plugin.name);
		for(String command : description.getConfigurationSection("commands").getKeys(false)) {
			plugin.commands.put(command, new Command());
		}
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * The command that plugin.yml declares under this name, or null.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Copies the jar's config.yml into the data folder only when none exists there.
	 */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) {
			return;
		}
		dataFolder.mkdirs();
		try(InputStream in = loader.findResource("config.yml").openStream()) {
			Files.copy(in, file.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Loads the data folder's config.yml on the first call and keeps it.
	 */
	public FileConfiguration getConfig() {
		if(config == null) {
			try(InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
				config = FileConfiguration.load(in);
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(new File(dataFolder, "config.yml"));
	}
}
