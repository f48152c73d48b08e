/*
 * Stores the player's current location as the third warp when the gray-dye "third warp" icon is
 * clicked in the warp menu, then closes the menu and confirms by message. Only simplehome.homes.3
 * unlocks this slot, the same rule the home command uses.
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

public class Home3_Interact_Set implements Listener{

	//Wenn gesetzt werden
	@EventHandler
	public void onInteract(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		
		// Only clicks in an inventory with the warp menu's exact title are handled.
		if(event.getInventory().getName().equals("§cDeine Warps")) {
			//Klick im Inventar Abfragen
			if(event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.GRAY_DYE && player.hasPermission("simplehome.homes.3")) {
				if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eDein dritter Warp")) {
					
					//Sound
					player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
					
					//Spieler Koordinaten bekommen
					Location loc = player.getLocation();	
				
					//Spieler Koordinaten in die config
					Main.getInstance().getConfig().set(player.getUniqueId().toString()+".Home3Loc", loc);
					// The location is written to disk now under "<uuid>.Home3Loc", so the next
					// time the menu opens it shows lime dye for this slot.
					Main.getInstance().saveConfig();
					
					//Inventar schließen
					player.closeInventory();
					
					//Spieler eine Nachricht schreiben
					player.sendMessage(Main.prefix + "§7Du hast deinen §edritten Warp §7gesetzt.");
					
				}
			}			 
		}		
	}
}
