// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private Map<?, ?> description;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** Called by the server once it has created the plugin: plugin.yml's content and the plugin's folder. */
	public final void init(Server server, Map<?, ?> description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final Server getServer() {
		return server;
	}

	/** The command of that name, or null when plugin.yml does not declare it. */
	public PluginCommand getCommand(String name) {
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if(declared == null || !declared.containsKey(name)) {
			return null;
		}
		return commands.computeIfAbsent(name, PluginCommand::new);
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			config = new FileConfiguration();
			config.load(configFile);
		}
		return config;
	}

	/**
	 * Write errors escape as UncheckedIOException, unlike Bukkit, which logs them.
	 */
	public void saveConfig() {
		getConfig().save(configFile);
	}

}
