/*
 * Handles the command by building a 45-slot chest menu titled "§cDeine Warps" for the sending
 * player. It frames the menu with lime glass panes and puts one icon for each of three warps in
 * slots 20, 22 and 24. Each icon's material shows its state: a barrier when the player lacks the
 * permission, gray dye when nothing is stored under the player's UUID key, and lime dye when a
 * location is stored. The click listeners rely on that title, those materials and the display
 * names to decide what a click does.
 */
package de.renrato.cmd;

import de.renrato.simplehome.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HomeCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//Nur Spieler haben ein Inventar
		if(!(sender instanceof Player)) {
			// Only players can open a menu, so console and command-block senders get just a
			// message. Returning true marks the command as handled, so Bukkit prints no usage
			// text.
			sender.sendMessage(Main.prefix + "§cDiesen Befehl können nur Spieler ausführen.");
			return true;
		}
		Player player = (Player) sender;
		// A null holder makes a standalone menu. The listeners find the menu only by this title,
		// so a change here has to be made there too. 45 slots are five rows of nine.
		Inventory homes = Bukkit.getServer().createInventory(null, 45, "§cDeine Warps");
		
		//Rahmen aus Glasscheiben
		ItemStack glass = ItemUtils.cItem(Material.LIME_STAINED_GLASS_PANE, " ", 1, null);
		// A slot index is row * 9 + column, so these panes fill the outer corners and edges. Slots
		// 20, 22 and 24 (row 2, columns 2, 4 and 6) stay free for the warp icons.
		homes.setItem(0, glass);
		homes.setItem(1, glass);
		homes.setItem(2, glass);
		homes.setItem(6, glass);
		homes.setItem(7, glass);
		homes.setItem(8, glass);
		homes.setItem(9, glass);
		homes.setItem(10, glass);
		homes.setItem(16, glass);
		homes.setItem(17, glass);
		homes.setItem(18, glass);
		homes.setItem(26, glass);
		homes.setItem(27, glass);
		homes.setItem(28, glass);
		homes.setItem(34, glass);
		homes.setItem(35, glass);
		homes.setItem(36, glass);
		homes.setItem(37, glass);
		homes.setItem(38, glass);
		homes.setItem(42, glass);
		homes.setItem(43, glass);
		homes.setItem(44, glass);
		
		//Warps
		ItemStack NotWarp1 = ItemUtils.cItem(Material.BARRIER, "§cDu hast diesen Warp noch nicht freigeschaltet", 1, null);
		ItemStack NotWarp2 = ItemUtils.cItem(Material.BARRIER, "§cDu hast diesen Warp noch nicht freigeschaltet", 1, null);
		ItemStack NotWarp3 = ItemUtils.cItem(Material.BARRIER, "§cDu hast diesen Warp noch nicht freigeschaltet", 1, null);
		ItemStack NoLocWarp1 = ItemUtils.cItem(Material.GRAY_DYE, "§eDein erster Warp", 1, "§eLinksklick §7um jetzt zu setzen");
		ItemStack NoLocWarp2 = ItemUtils.cItem(Material.GRAY_DYE, "§eDein zweiter Warp", 1, "§eLinksklick §7um jetzt zu setzen");
		ItemStack NoLocWarp3 = ItemUtils.cItem(Material.GRAY_DYE, "§eDein dritter Warp", 1, "§eLinksklick §7um jetzt zu setzen");
		ItemStack LocWarp1 = ItemUtils.cItem(Material.LIME_DYE, "§eDein erster Warp", 1, "§eLinksklick §7zum teleportieren §eRechtsklick §7zum neusetzen");		
		ItemStack LocWarp2 = ItemUtils.cItem(Material.LIME_DYE, "§eDein zweiter Warp", 1, "§eLinksklick §7zum teleportieren §eRechtsklick §7zum neusetzen");		
		ItemStack LocWarp3 = ItemUtils.cItem(Material.LIME_DYE, "§eDein dritter Warp", 1, "§eLinksklick §7zum teleportieren §eRechtsklick §7zum neusetzen");
		
		//Permission checken Warp 1
		if(player.hasPermission("simplehome.homes.1")) {
			// A warp counts as unset when getString returns null for "<uuid>.Home1Loc". That is
			// the key the listeners write a Location to.
			if(Main.getInstance().getConfig().getString(player.getUniqueId().toString() + ".Home1Loc") == null) {
				homes.setItem(20, NoLocWarp1);
			}else {
				homes.setItem(20, LocWarp1);				
			}
		}else {
			homes.setItem(20, NotWarp1);
		}
		//Permission checken Warp 2
		if(!player.hasPermission("simplehome.homes.2") && !player.hasPermission("simplehome.homes.3")) {
			homes.setItem(22, NotWarp2);
		}else {
			if(Main.getInstance().getConfig().getString(player.getUniqueId().toString() + ".Home2Loc") == null) {
				homes.setItem(22, NoLocWarp2);
			}else {
				homes.setItem(22, LocWarp2);
			}
		}
		//Permission checken Warp 3
		if(!player.hasPermission("simplehome.homes.3")) {
			homes.setItem(24, NotWarp3);
		}else {
			if(Main.getInstance().getConfig().getString(player.getUniqueId().toString() + ".Home3Loc") == null) {
				homes.setItem(24, NoLocWarp3);
			}else {
				homes.setItem(24, LocWarp3);
			}
		}
		
		//Inventar ansehen
		player.openInventory(homes);
		
		//Sound
		player.playSound(player.getLocation(), Sound.BLOCK_CHEST_OPEN, 1, 1);
		
		// Every path returns true, so no usage text is ever shown.
		return true;
	}

}
