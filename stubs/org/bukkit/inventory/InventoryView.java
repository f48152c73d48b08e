// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.inventory;

/**
 * What a player sees of an open menu.
 */
public class InventoryView {

	private final Inventory top;

	public InventoryView(Inventory top) {
		this.top = top;
	}

	public Inventory getTopInventory() {
		return top;
	}

}
