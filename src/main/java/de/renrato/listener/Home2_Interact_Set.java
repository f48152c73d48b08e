/*
 * Stores the player's current location as the second warp when the gray-dye "second warp" icon is
 * clicked in the warp menu, then closes the menu and sends a confirmation. Its permission test
 * mirrors the home command: either simplehome.homes.2 or simplehome.homes.3 unlocks this slot.
 */
package de.renrato.listener;

import de.renrato.simplehome.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Home2_Interact_Set implements Listener{

	//Wenn gesetzt werden
	@EventHandler
	public void onInteract(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		
		// Every inventory click reaches this handler, and only a menu with this exact title gets
		// past this check.
		if(event.getInventory().getName().equals("§cDeine Warps")) {
			//Klick im Inventar Abfragen
			if(event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.GRAY_DYE
					&& (player.hasPermission("simplehome.homes.2") || player.hasPermission("simplehome.homes.3"))) {
				// The ordinal word separates this icon from the other gray dyes. Without this
				// check, clicking the first or third unset icon would also overwrite Home2Loc.
				if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eDein zweiter Warp")) {
					
					//Sound
					player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
					
					//Spieler Koordinaten bekommen
					Location loc = player.getLocation();	
				
					//Spieler Koordinaten in die config
					Main.getInstance().getConfig().set(player.getUniqueId().toString()+".Home2Loc", loc);
					// Saving at once writes the new location to the config file, under the key the
					// home command checks when it rebuilds the menu.
					Main.getInstance().saveConfig();
					
					//Inventar schließen
					player.closeInventory();
					
					//Spieler eine Nachricht schreiben
					player.sendMessage(Main.prefix + "§7Du hast deinen §ezweiten Warp §7gesetzt.");
					
				}
			}		
			 
		}
		
	}
	
}
