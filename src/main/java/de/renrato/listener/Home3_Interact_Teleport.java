/*
 * Handles the lime-dye "third warp" icon in the warp menu. A right click stores the player's
 * current position as the third warp again and keeps the menu open. A left click loads the saved
 * Location, teleports the player there, plays a sound and closes the menu. Click cancellation in
 * this menu comes from the first-warp teleport handler, which receives the same event.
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

public class Home3_Interact_Teleport implements Listener{

	//Wenn Teleportiert werden soll
	@EventHandler
	public void onInteract(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		
		// The title comparison is the only filter separating the warp menu from other inventories.
		if(event.getInventory().getName().equals("§cDeine Warps")) {
			//Klick im Inventar Abfragen
			
			if(event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.LIME_DYE && player.hasPermission("simplehome.homes.3")) {
				if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eDein dritter Warp")) {									
								
					// Only the plain RIGHT and LEFT click types act. Shift, middle and other
					// clicks leave the warp unchanged.
					if(event.getClick() == ClickType.RIGHT) {
						//Sound
						player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
						
						//Spieler Koordinaten bekommen
						Location loc = player.getLocation();	
					
						//Spieler Koordinaten in die config
						Main.getInstance().getConfig().set(player.getUniqueId().toString()+".Home3Loc", loc);
						// After the write, "<uuid>.Home3Loc" holds the new Location, which a later
						// left click reads back.
						Main.getInstance().saveConfig();
						
						//Spieler eine Nachricht schreiben
						player.sendMessage(Main.prefix + "§7Du hast deinen §edritten Warp §7gesetzt.");						
						
				
					}else if(event.getClick() == ClickType.LEFT) {
						//Koordinaten aus der Config holen
						Location loc = (Location) Main.getInstance().getConfig().get(player.getUniqueId().toString()+".Home3Loc");
						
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
