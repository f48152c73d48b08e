/*
 * Handles clicks on the lime-dye "first warp" icon in the warp menu. A right click overwrites the
 * stored location with the player's current one and keeps the menu open. A left click reads the
 * stored Location back, teleports the player there and closes the menu. The handler also cancels
 * every click in that menu. All listeners receive the same event, so this blocks taking items out
 * for all three warps.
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

public class Home1_Interact_Teleport implements Listener{

	//Wenn Teleportiert werden soll
	@EventHandler
	public void onInteract(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		
		if(event.getInventory().getName().equals("§cDeine Warps")) {
			//Klick im Inventar Abfragen
			event.setCancelled(true);
			
			// The menu only shows lime dye when a value was found under the key while it was
			// built. The left-click branch relies on that when it casts the stored value to
			// Location.
			if(event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.LIME_DYE && player.hasPermission("simplehome.homes.1")) {
				// The check uses contains, so extra text around the name still matches.
				if(event.getCurrentItem().getItemMeta().getDisplayName().contains("§eDein erster Warp")) {									
								
					// Only plain RIGHT and LEFT clicks do anything. Shift, middle and other clicks
					// get nothing but the cancellation above.
					if(event.getClick() == ClickType.RIGHT) {
						//Sound
						player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
						
						//Spieler Koordinaten bekommen
						Location loc = player.getLocation();	
					
						//Spieler Koordinaten in die config
						Main.getInstance().getConfig().set(player.getUniqueId().toString()+".Home1Loc", loc);
						// Like the gray-dye handler, this leaves "<uuid>.Home1Loc" holding a
						// Location on disk.
						Main.getInstance().saveConfig();
						
						//Spieler eine Nachricht schreiben
						player.sendMessage(Main.prefix + "§7Du hast deinen §eersten Warp §7gesetzt.");						
						
				
					}else if(event.getClick() == ClickType.LEFT) {
						//Koordinaten aus der Config holen
						Location loc = (Location) Main.getInstance().getConfig().get(player.getUniqueId().toString()+".Home1Loc");
						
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
