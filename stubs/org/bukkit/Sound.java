// Stands in for the Bukkit server API, which is not served here.
package org.bukkit;

public enum Sound {
	BLOCK_CHEST_OPEN, ENTITY_ENDERMAN_TELEPORT, ENTITY_PLAYER_LEVELUP
}
