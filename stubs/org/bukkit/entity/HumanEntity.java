// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity {

	InventoryView openInventory(Inventory inventory);

	/** The menu that is open, or null when none is. */
	InventoryView getOpenInventory();

	void closeInventory();

}
