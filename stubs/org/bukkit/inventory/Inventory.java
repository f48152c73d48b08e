// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.inventory;

public interface Inventory {

	int getSize();

	String getName();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack item);

}
