// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

}
