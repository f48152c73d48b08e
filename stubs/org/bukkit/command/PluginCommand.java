// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.command;

/**
 * A command that plugin.yml declares, run through the executor that the plugin set.
 */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// No enabled or permission check here, unlike Bukkit's execute.
		boolean used = executor.onCommand(sender, this, label, args);
		// false heißt falsch benutzt: der Absender bekommt die Verwendung gezeigt
		if(!used) {
			sender.sendMessage("/" + getName());
		}
		return used;
	}

}
