/*
 * Saves the clicking player's current location as their first warp when they click the gray-dye
 * "first warp" icon in the warp menu, then closes the menu and confirms by message. The menu is
 * recognised only by its title, and the icon only by its material and name, as the home command
 * builds them.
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

public class Home1_Interact_Set implements Listener{

	//Wenn gesetzt werden
	@EventHandler
	public void onInteract(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		
		// Bukkit delivers every inventory click to this handler, so this title comparison is the
		// only thing that limits it to the warp menu.
		if(event.getInventory().getName().equals("§cDeine Warps")) {
			//Klick im Inventar Abfragen
			if(event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.GRAY_DYE && player.hasPermission("simplehome.homes.1")) {
				if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eDein erster Warp")) {
					
					//Sound
					player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
					
					//Spieler Koordinaten bekommen
					Location loc = player.getLocation();	
				
					//Spieler Koordinaten in die config
					Main.getInstance().getConfig().set(player.getUniqueId().toString()+".Home1Loc", loc);
					// Writing the config to disk right away keeps the new location even if the
					// server stops before the plugin saves again.
					Main.getInstance().saveConfig();
					
					//Inventar schließen
					player.closeInventory();
					
					//Spieler eine Nachricht schreiben
					player.sendMessage(Main.prefix + "§7Du hast deinen §eersten Warp §7gesetzt.");
					
				}
			}		
			 
		}
		
	}
	
}
