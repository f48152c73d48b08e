// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private Meta meta = new Meta();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	/** A copy: changes count only once they are set back with setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta meta) {
		// A null meta throws here; Bukkit's setItemMeta takes null as removing the meta.
		this.meta = ((Meta) meta).copy();
		return true;
	}

	@Override
	public String toString() {
		return amount + "x " + type + " \"" + meta.name + "\"" + (meta.lore == null ? "" : " " + meta.lore);
	}

	private static class Meta implements ItemMeta {

		private String name;
		private List<String> lore;

		@Override
		public String getDisplayName() {
			return name;
		}

		@Override
		public void setDisplayName(String name) {
			this.name = name;
		}

		@Override
		public void setLore(List<String> lore) {
			this.lore = lore;
		}

		private Meta copy() {
			Meta copy = new Meta();
			copy.name = name;
			copy.lore = lore;
			return copy;
		}

	}

}
