// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, RIGHT, SHIFT_LEFT
}
