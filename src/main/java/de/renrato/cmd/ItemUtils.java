package de.renrato.cmd;

import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the items of the warp menu: the given material and amount with a display name and, when
 * lore is not null, one line of lore.
 */
public class ItemUtils {

	public static ItemStack cItem(Material material, String name, int amount, String lore) {
		ItemStack item = new ItemStack(material, amount);
		//Meta holen, ändern und wieder setzen
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		if(lore != null) {
			// Lore is a list of lines, and a singleton list keeps it to exactly one line.
			meta.setLore(Collections.singletonList(lore));
		}
		item.setItemMeta(meta);
		return item;
	}

}
