/*
 * Right-clicking the lime-dye "second warp" icon saves the second warp again at the player's
 * current position. Left-clicking teleports the player to the stored location and closes the menu.
 * This handler does not cancel the event itself. Items in the menu stay put because the first-warp
 * teleport handler cancels every click in this menu.
 */
package de.renrato.listener;

import de.renrato.simplehome.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Home2_Interact_Teleport implements Listener{

	//Wenn Teleportiert werden soll
	@EventHandler
	public void onInteract(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		
		// Events from other inventories pass through untouched; only the warp menu title matches.
		if(event.getInventory().getName().equals("§cDeine Warps")) {
			//Klick im Inventar Abfragen
			
			if(event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.LIME_DYE
					&& (player.hasPermission("simplehome.homes.2") || player.hasPermission("simplehome.homes.3"))) {
				// Either homes.2 or homes.3 unlocks this icon, matching how the menu chooses
				// between barrier and dye.
				if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eDein zweiter Warp")) {									
								
					// Example: a right click replaces "<uuid>.Home2Loc" with the player's current
					// spot, and a later left click teleports back to that same spot. Other click
					// types do nothing.
					if(event.getClick() == ClickType.RIGHT) {
						//Sound
						player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
						
						//Spieler Koordinaten bekommen
						Location loc = player.getLocation();	
					
						//Spieler Koordinaten in die config
						Main.getInstance().getConfig().set(player.getUniqueId().toString()+".Home2Loc", loc);
						// The menu stays open after resetting, unlike the gray-dye handler, which
						// closes it.
						Main.getInstance().saveConfig();
						
						//Spieler eine Nachricht schreiben
						player.sendMessage(Main.prefix + "§7Du hast deinen §ezweiten Warp §7gesetzt.");						
						
				
					}else if(event.getClick() == ClickType.LEFT) {
						//Koordinaten aus der Config holen
						Location loc = (Location) Main.getInstance().getConfig().get(player.getUniqueId().toString()+".Home2Loc");
						
						//Teleportieren
						player.teleport(loc);
						
						//Sound
						player.playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
						
						//Inventar schließen
						player.closeInventory();
					}
				}
			}	
		}
		
	}
	
}
