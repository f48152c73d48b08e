// Stands in for the Bukkit server API, which is not served here.
package org.bukkit;

public enum Material {
	/**
	 * Only four materials, unlike Bukkit's full set.
	 */
	BARRIER, GRAY_DYE, LIME_DYE, LIME_STAINED_GLASS_PANE
}
