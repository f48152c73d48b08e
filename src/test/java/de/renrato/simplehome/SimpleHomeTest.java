package de.renrato.simplehome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.standin.StandInPlayer;
import org.bukkit.standin.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plugin as the stand-in server does and acts as a player: commands, clicks, moves.
 */
class SimpleHomeTest {

	/**
	 * Location text of the spot where join puts every player; THERE is where "move 5 70 -3" leads.
	 */
	private static final String START = "world 0.0 64.0 0.0 0.0 0.0";
	private static final String THERE = "world 5.0 70.0 -3.0 0.0 0.0";

	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept before start redirects System.out, so restore can put the real stream back after each
	 * test.
	 */
	private final PrintStream console = System.out;
	private StandInServer server;
	private StandInPlayer player;

	@BeforeEach
	void start() throws Exception {
		// Redirected before the server is built, so the banner printed while the plugin enables is
		// captured.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer(folder);
		player = server.join("A");
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	/** Runs the player's actions and returns what was printed meanwhile. */
	private String act(String... lines) {
		// Drops earlier output, so only what these actions print is returned.
		out.reset();
		for(String line : lines) {
			server.act(player, line);
		}
		return printed();
	}

	private String printed() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private Inventory menu() {
		return player.getOpenInventory().getTopInventory();
	}

	private Material slot(int slot) {
		return menu().getItem(slot).getType();
	}

	private String stored(int warp) {
		// Warps sit under "<uuid>.Home<n>Loc"; null means that warp was never set.
		return Main.getInstance().getConfig().getString(player.getUniqueId() + ".Home" + warp + "Loc");
	}

	@Test
	void enablingPrintsTheBannerAndBindsHome() {
		// Nothing has been reset since start, so this still holds the output of enabling.
		assertTrue(printed().contains("[Server] §eSimpleHome wurde §agestartet"));
		assertTrue(act("/warp").contains("Unknown command"));
		act("/home");
		assertNotNull(player.getOpenInventory());
		out.reset();
		// execute passes on the executor's result, and a false one would also print a "/home"
		// usage line to the console.
		assertTrue(Main.getInstance().getCommand("home").execute(Bukkit.getServer().getConsoleSender(), "home", new String[0]));
		assertTrue(printed().startsWith("[Server] §8[§aSimpleHome§8] §r§c"), "the console is refused with a message");
	}

	@Test
	void homeOpensTheFramedMenu() {
		String seen = act("perm simplehome.homes.1", "/home");
		assertEquals("§cDeine Warps", menu().getName());
		assertEquals(45, menu().getSize());
		// The 22 frame slots of the five-row menu; slots 20, 22 and 24 hold warps one to three.
		for(int glass : new int[] {0, 1, 2, 6, 7, 8, 9, 10, 16, 17, 18, 26, 27, 28, 34, 35, 36, 37, 38, 42, 43, 44}) {
			assertEquals(Material.LIME_STAINED_GLASS_PANE, slot(glass));
		}
		assertEquals(Material.GRAY_DYE, slot(20));
		assertEquals(Material.BARRIER, slot(22));
		assertEquals(Material.BARRIER, slot(24));
		assertTrue(seen.contains("Sound: BLOCK_CHEST_OPEN"));
		// A false onCommand would make the stub command print "/home" as a Chat line.
		assertFalse(seen.contains("Chat"), "no usage line after the menu");
	}

	@Test
	void clickOnGreyDyeSetsTheWarp() {
		String seen = act("perm simplehome.homes.1", "/home", "click 20 LEFT");
		assertEquals(START, stored(1));
		assertTrue(new File(folder, "plugins/SimpleHome/config.yml").exists());
		assertTrue(seen.contains("Chat: §8[§aSimpleHome§8] §r§7Du hast deinen §eersten Warp §7gesetzt."));
		assertNull(player.getOpenInventory());
	}

	@Test
	void leftClickOnLimeDyeTeleports() {
		act("perm simplehome.homes.1", "/home", "click 20 LEFT", "move 5 70 -3", "/home");
		assertEquals(Material.LIME_DYE, slot(20));
		act("click 20 LEFT");
		assertEquals(START, player.getLocation().toString());
		assertNull(player.getOpenInventory());
	}

	@Test
	void rightClickOnLimeDyeResetsTheWarp() {
		act("perm simplehome.homes.1", "/home", "click 20 LEFT", "move 5 70 -3", "/home");
		assertTrue(act("click 20 RIGHT").contains("§eersten Warp §7gesetzt."));
		assertEquals(THERE, stored(1));
		assertEquals(THERE, player.getLocation().toString());
		assertNotNull(player.getOpenInventory());
	}

	@Test
	void clicksThatMustDoNothingLeaveTheMenuAsItIs() {
		act("perm simplehome.homes.1", "/home", "click 20 LEFT", "move 5 70 -3", "/home");
		// A slot outside the warps, a frame pane, a barrier, and a shift click on a set warp.
		String seen = act("click 4 LEFT", "click 0 LEFT", "click 22 RIGHT", "click 20 SHIFT_LEFT");
		assertEquals("", seen, "every click is cancelled and none acts");
		assertEquals(Material.LIME_STAINED_GLASS_PANE, slot(0));
		assertEquals(Material.BARRIER, slot(22));
		assertEquals(Material.LIME_DYE, slot(20));
		assertEquals(START, stored(1));
	}

	@Test
	void warpsSurviveARestart() throws Exception {
		act("perm simplehome.homes.1", "/home", "click 20 LEFT");
		// stop runs onDisable, and the new server reads config.yml again from the same folder.
		server.stop();
		server = new StandInServer(folder);
		player = server.join("A");
		act("perm simplehome.homes.1", "move 5 70 -3", "/home");
		assertEquals(Material.LIME_DYE, slot(20));
		act("click 20 LEFT");
		assertEquals(START, player.getLocation().toString());
	}

	@Test
	void warpTwoOpensWithHomesTwoOrThreeAndWarpThreeOnlyWithThree() {
		act("perm simplehome.homes.2", "/home");
		assertEquals(Material.BARRIER, slot(20));
		assertEquals(Material.GRAY_DYE, slot(22));
		assertEquals(Material.BARRIER, slot(24));

		// act uses this field, so later actions come from B, who has its own UUID and no
		// permissions yet.
		player = server.join("B");
		act("perm simplehome.homes.3", "/home");
		assertEquals(Material.BARRIER, slot(20));
		assertEquals(Material.GRAY_DYE, slot(22));
		assertEquals(Material.GRAY_DYE, slot(24));
		act("click 22 LEFT");
		assertEquals(START, stored(2));
		assertNull(stored(1));
		assertNull(stored(3));
		act("move 5 70 -3", "/home", "click 24 LEFT");
		assertEquals(THERE, stored(3));
		assertEquals(START, stored(2));
		act("/home", "click 22 LEFT");
		// Setting warp three left warp two where it was.
		assertEquals(START, player.getLocation().toString());
	}

}
