/*
 * Bootstraps the plugin on a Bukkit server. On enable it stores itself in a static field,
 * registers six listener objects and binds the executor for the "home" command. On disable it
 * prints a console banner and writes the configuration to disk. The static prefix and
 * no-permission strings are shared message text.
 */
package de.renrato.simplehome;

import de.renrato.cmd.HomeCommand;
import de.renrato.listener.Home1_Interact_Set;
import de.renrato.listener.Home1_Interact_Teleport;
import de.renrato.listener.Home2_Interact_Set;
import de.renrato.listener.Home2_Interact_Teleport;
import de.renrato.listener.Home3_Interact_Set;
import de.renrato.listener.Home3_Interact_Teleport;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Assigned only in onEnable, so it is null until the server enables the plugin.
	 */
	public static Main instance;

	public static String prefix = "§8[§aSimpleHome§8] §r";
	/**
	 * Concatenated once at class initialisation, so later changes to prefix do not reach this
	 * string.
	 */
	public static String noperm = prefix + "§cNicht genügend Rechte.";

	@Override
	public void onEnable() {
		instance = this;
		PluginManager pm = Bukkit.getPluginManager();
		// Registering each listener with this plugin as owner ties it to the plugin's lifecycle.
		pm.registerEvents(new Home1_Interact_Teleport(), this);
		pm.registerEvents(new Home2_Interact_Teleport(), this);
		pm.registerEvents(new Home3_Interact_Teleport(), this);
		pm.registerEvents(new Home1_Interact_Set(), this);
		pm.registerEvents(new Home2_Interact_Set(), this);
		pm.registerEvents(new Home3_Interact_Set(), this);
		this.getServer().getConsoleSender().sendMessage("§4[§8=========================================§4]");
		this.getServer().getConsoleSender().sendMessage("§eSimpleHome wurde §agestartet");
		this.getServer().getConsoleSender().sendMessage("§eProgrammiert von§7: §aHomeCoder");
		this.getServer().getConsoleSender().sendMessage("§4[§8=========================================§4]");
		// Requires "home" to be declared in the plugin descriptor, because getCommand returns null
		// for undeclared commands.
		getCommand("home").setExecutor(new HomeCommand());
	}

	@Override
	public void onDisable() {
		this.getServer().getConsoleSender().sendMessage("§4[§8=========================================§4]");
		this.getServer().getConsoleSender().sendMessage("§eSimpleHome §cwurde gestoppt");
		this.getServer().getConsoleSender().sendMessage("§eProgrammiert von§7: §aHomeCoder");
		this.getServer().getConsoleSender().sendMessage("§4[§8=========================================§4]");
		// Writes the in-memory configuration to config.yml in the plugin's data folder.
		saveConfig();
	}

	public static Main getInstance() {
		return instance;
	}

}
