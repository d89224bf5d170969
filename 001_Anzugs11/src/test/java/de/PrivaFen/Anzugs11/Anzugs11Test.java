/*
 * Tests the Anzugs11 plugin end to end through the Server class's console lines, comparing printed
 * output, § colour codes and "[Name] " player prefixes included. Each test calls start, which may
 * first rewrite config.yml in a temporary folder and then loads target/classes as a plugin. It
 * then feeds lines through run, which returns only what those lines printed. BeforeEach points
 * System.out at a buffer and AfterEach restores it, so each assertion reads that buffer. The
 * plugin must already be built, because its default config.yml is read from target/classes.
 */
package de.PrivaFen.Anzugs11;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test loads the built plugin into the stand-in server, as from plugins/, and acts through its console lines.
 */
class Anzugs11Test {

	/**
	 * The plugin's chat prefix as players receive it; NOPERM and INVALID are whole replies built
	 * on it.
	 */
	static final String P = "§d[§4Anzugs11§d] §7";
	static final String NOPERM = P + "You don't have Permissions to do that";
	static final String INVALID = P + "Invalid Arguments";
	/**
	 * How the lore list prints in ItemStack output; skull and armour items from the plugin carry
	 * these three lines.
	 */
	static final String LORE = "lore [By Anzugs11, Visit myplugin.example for, customized plugins]";

	/**
	 * JUnit gives each test a fresh folder, but starts within one test share it, so a start
	 * without settings sees the config an earlier start wrote.
	 */
	@TempDir
	File folder;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so AfterEach can put the real console back.
	 */
	final PrintStream stdout = System.out;
	Server server;

	@BeforeEach
	void captureConsole() {
		// Autoflush, so each println reaches the buffer at once.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(stdout);
	}

	/**
	 * Starts the plugin in a new server; settings, given as path and value pairs, are written over the
	 * plugin's default config.yml first.
	 */
	void start(Object... settings) throws Exception {
		// With no settings nothing is written, and the plugin makes its own default config.
		if(settings.length > 0) {
			FileConfiguration config;
			// Defaults are read from the build output, so resources must already be copied into
			// target/classes.
			try(InputStream in = new FileInputStream("target/classes/config.yml")) {
				config = FileConfiguration.load(in);
			}
			// Pairs are read two at a time; an odd count throws ArrayIndexOutOfBoundsException at
			// the last path.
			for(int i = 0; i < settings.length; i += 2) {
				config.set((String) settings[i], settings[i + 1]);
			}
			// The folder must exist before save writes into it.
			new File(folder, "plugins/Anzugs11").mkdirs();
			config.save(new File(folder, "plugins/Anzugs11/config.yml"));
		}
		// A new Server replaces the one Bukkit serves, so after a second start the plugin's static
		// calls reach the new server.
		server = new Server(folder);
		server.loadPlugin(new File("target/classes"));
	}

	/**
	 * Runs console lines and returns what they printed.
	 */
	String run(String... lines) {
		// Drops what start and earlier lines printed, so the result holds only these lines'
		// output.
		out.reset();
		for(String line : lines) {
			server.dispatch(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static long count(String output, String line) {
		// Counts whole lines equal to line; a line that only contains it is not counted.
		return output.lines().filter(line::equals).count();
	}

	@Test
	void enableWritesTheDefaultConfigAndMetricsSwitch() throws Exception {
		start();
		String config = Files.readString(new File(folder, "plugins/Anzugs11/config.yml").toPath());
		assertTrue(config.contains("AntiPluginSpy:") && config.contains("Metrics:\n  enable: true"));
		// Reads out directly, since no run has reset the buffer after start.
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("| Anzugs11 enabled"));
		// Same folder, so this overwrites the file with Metrics.enable false, and the check below
		// shows the plugin keeps that value.
		start("Metrics.enable", false);
		config = Files.readString(new File(folder, "plugins/Anzugs11/config.yml").toPath());
		assertTrue(config.contains("Metrics:\n  enable: false"));
		// stop calls onDisable, whose message joins the output already in out.
		server.stop();
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("| Anzugs11 disabled"));
	}

	@Test
	void helpListsTheSubcommandsForPlayersOnly() throws Exception {
		start();
		run("join Alice");
		for(String line : new String[] { "chat Alice /a11", "chat Alice /anzugs11", "chat Alice /a11 nonsense" }) {
			// With no subcommand, the full name or an unknown one, the reply is five usage lines,
			// each starting §4, the prefix and §7/a11.
			assertEquals(5, run(line).lines().filter(s -> s.startsWith("[Alice] §4" + P + "§7/a11 ")).count());
		}
		// From the console the command refuses and returns false, so the server also prints the
		// usage /a11.
		assertEquals("You must be a Player\n/a11\n", run("a11"));
	}

	@Test
	void itemNameRenamesTheHeldItem() throws Exception {
		start();
		// Bob holds a sword but lacks the node, so his item must stay unnamed.
		run("join Alice", "join Bob", "perm Alice Anzugs11.ItemNameChanger", "hold Alice DIAMOND_SWORD", "hold Bob DIAMOND_SWORD");
		run("chat Alice /a11 itemname &4Blade");
		// &4 is turned into §4 before the name is set.
		assertTrue(run("inv Alice").contains("hand: 1 DIAMOND_SWORD, damage 0, name §4Blade,"));
		assertEquals("[Bob] " + NOPERM + "\n", run("chat Bob /a11 itemname &4Blade"));
		assertTrue(run("inv Bob").contains("name null"));
		// A name of two words is rejected.
		assertEquals("[Alice] " + INVALID + "\n", run("chat Alice /a11 itemname two words"));
		run("hold Alice AIR");
		// An empty hand is rejected too; AIR has no item meta.
		assertEquals("[Alice] " + INVALID + "\n", run("chat Alice /a11 itemname &4Blade"));
	}

	@Test
	void headGivesTheNamedPlayersSkull() throws Exception {
		start();
		run("join Alice", "perm Alice Anzugs11.head");
		run("chat Alice /a11 head Notch");
		// Damage 3 is the player-head skull; both the name and the owner come from the argument.
		assertTrue(run("inv Alice").contains("item: 1 SKULL_ITEM, damage 3, name Notch's head, " + LORE + ", owner Notch"));
		assertEquals("[Alice] " + INVALID + "\n", run("chat Alice /a11 head"));
	}

	@Test
	void clearChatSendsBlankLinesToEveryone() throws Exception {
		start();
		run("join Alice", "join Bob", "perm Alice Anzugs11.clearchat");
		String output = run("chat Alice /a11 clearchat");
		// 121 lines for each online player, the sender included; each message is a single space.
		assertEquals(121, count(output, "[Alice]  "));
		assertEquals(121, count(output, "[Bob]  "));
		assertEquals("[Bob] " + NOPERM + "\n", run("chat Bob /a11 clearchat"));
	}

	@Test
	void armourGivesColouredLeatherAndRejectsBadArguments() throws Exception {
		start();
		run("join Alice", "perm Alice Anzugs11.armour");
		// The first number picks the slot, 1 helmet, 2 chestplate, 3 leggings, 4 boots, followed
		// by red, green and blue.
		run("chat Alice /a11 armour 2 255 0 0", "chat Alice /a11 armour 1 0 128 255", "chat Alice /a11 armour 3 1 2 3", "chat Alice /a11 armour 4 4 5 6");
		String inv = run("inv Alice");
		assertTrue(inv.contains("item: 1 LEATHER_CHESTPLATE, damage 0, name null, " + LORE + ", colour (255,0,0)"));
		assertTrue(inv.contains("item: 1 LEATHER_HELMET, damage 0, name null, " + LORE + ", colour (0,128,255)"));
		assertTrue(inv.contains("item: 1 LEATHER_LEGGINGS, damage 0, name null, " + LORE + ", colour (1,2,3)"));
		assertTrue(inv.contains("item: 1 LEATHER_BOOTS, damage 0, name null, " + LORE + ", colour (4,5,6)"));
		// Slot 5, a component above 255 or below 0, three numbers and a non-number are each
		// refused, and the check after the loop shows none added an item.
		for(String args : new String[] { "5 0 0 0", "2 256 0 0", "2 0 -1 0", "2 0 0 256", "2 0 0", "x 0 0 0" }) {
			assertEquals("[Alice] " + INVALID + "\n", run("chat Alice /a11 armour " + args));
		}
		assertEquals(inv, run("inv Alice"));
	}

	@Test
	void itemInfoShowsTheHeldItem() throws Exception {
		start();
		// An operator passes every permission check, so no perm lines are needed.
		run("join Alice op", "hold Alice DIAMOND_SWORD", "chat Alice /a11 itemname &4Blade");
		String info = run("chat Alice /a11 iteminfo");
		// ID is the Material's numeric id, 276 for DIAMOND_SWORD.
		assertTrue(info.contains("[Alice] " + P + "Name: DIAMOND_SWORD\n[Alice] " + P + "DisplayName: §4Blade\n[Alice] " + P + "ID: 276\n"));
		run("hold Alice AIR");
		// Held air still gets a report, with a null display name and id 0.
		assertTrue(run("chat Alice /a11 iteminfo").contains("DisplayName: null\n[Alice] " + P + "ID: 0\n"));
	}

	@Test
	void explosionsDestroyBlocksOnlyWhenEnabled() throws Exception {
		start();
		// By default the plugin empties the block list; once enabled, all 5 blocks stay.
		assertEquals("The explosion destroys 0 blocks\n", run("explode 5"));
		start("explode.enable", true);
		assertEquals("The explosion destroys 5 blocks\n", run("explode 5"));
	}

	@Test
	void joinNoticeReachesOperatorsOnly() throws Exception {
		start();
		assertTrue(run("join Alice op").contains("[Alice] §c+ Diese Nachricht sehen nur Ops"));
		// Bob is no operator, so the join prints nothing at all.
		assertEquals("", run("join Bob"));
	}

	@Test
	void antiPluginSpyAnswersWithTheConfiguredLinesOnce() throws Exception {
		start();
		run("join Alice op");
		// Comparing the whole output shows each command is answered once with its configured line
		// and never reaches the server, which would add "Unknown command".
		assertEquals("[Alice] " + P + "§fPlugins (1): §aAnzugs11\n", run("chat Alice /pl"));
		assertEquals("[Alice] " + P + "§fPlugins: none of your business\n", run("chat Alice /plugins"));
		assertEquals("[Alice] " + P + "§cAsk a team member for help.\n", run("chat Alice /help"));
		assertEquals("[Alice] " + P + "§cThere is no help here.\n", run("chat Alice /?"));
		// The new server has no players, so Alice joins again; with the feature off, /pl reaches
		// the server, which knows no such command.
		start("AntiPluginSpy.enable", false);
		run("join Alice op");
		assertEquals("[Alice] Unknown command: pl\n", run("chat Alice /pl"));
	}

	@Test
	void motdIsSetOnlyWhenEnabled() throws Exception {
		start();
		assertEquals("MOTD: §aWelcome to §6our server\n", run("ping"));
		start("Motd.enable", false);
		// With the feature off, the server's own MOTD is left as it was.
		assertEquals("MOTD: A Minecraft Server\n", run("ping"));
	}

	@Test
	void signsAreColouredWithThePermission() throws Exception {
		start();
		run("join Alice", "join Bob", "perm Bob Anzugs11.coloredsigns");
		// Lines are split on |, and Bob's & codes become § codes.
		assertEquals("sign: §1a | §2b | §3c | §4d\n", run("sign Bob &1a|&2b|&3c|&4d"));
		// Alice is told no first, and her lines pass unchanged.
		assertEquals("[Alice] " + NOPERM + "\nsign: &1a | &2b | &3c | &4d\n", run("sign Alice &1a|&2b|&3c|&4d"));
	}

	@Test
	void chatIsColouredWithThePermission() throws Exception {
		start();
		run("join Alice", "join Bob", "perm Bob Anzugs11.coloredchat");
		// Chat reaches every player, so Alice sees Bob's coloured line.
		assertTrue(run("chat Bob &4hi").contains("[Alice] <Bob> §4hi\n"));
		String output = run("chat Alice &4hi");
		assertTrue(output.startsWith("[Alice] " + NOPERM + "\n") && output.contains("[Bob] <Alice> &4hi\n"));
	}

	@Test
	void autoSaveRunsEachInterval() throws Exception {
		// 2 minutes is 2400 ticks: nothing by tick 2399, a save at 2400 and one more in the next
		// 2400.
		start("autosave.interval", 2);
		assertFalse(run("tick 2399").contains("World world saved"));
		assertEquals(1, count(run("tick 1"), "World world saved"));
		assertEquals(1, count(run("tick 2400"), "World world saved"));
		// With interval 0 the test expects no save at all.
		start("autosave.interval", 0);
		assertFalse(run("tick 100000").contains("saved"));
	}

	@Test
	void autoMessagesReachThePlayersAtTheirOwnIntervals() throws Exception {
		start();
		run("join Alice");
		// After 6000 ticks only the vote message has come; the next 12000 bring it twice and the
		// rules message once.
		String output = run("tick 6000");
		assertEquals(1, count(output, "[Alice] " + P + "§eVote for our server!"));
		assertFalse(output.contains("rules"));
		output = run("tick 12000");
		assertEquals(2, count(output, "[Alice] " + P + "§eVote for our server!"));
		assertEquals(1, count(output, "[Alice] " + P + "§bRead the rules at spawn."));
	}

	@Test
	void broadcastComesEveryHalfHourWhenEnabled() throws Exception {
		start();
		run("join Alice");
		// Half an hour is 30 * 60 * 20 = 36000 ticks: nothing at 35999, the message at 36000.
		assertFalse(run("tick 35999").contains("codeshop.example"));
		assertTrue(run("tick 1").contains("[Alice] " + P + "Need a custom plugin? Get your own at codeshop.example\n"));
		start("Broadcast.enable", false);
		// The new server has no players, so Alice rejoins.
		run("join Alice");
		assertFalse(run("tick 36000").contains("codeshop.example"));
	}
}
