// Stand-in for the Bukkit server API, which is not served here: the host's side of a player, who
// keeps a location, permissions and an open menu, and prints what it would see or hear.
package org.bukkit.standin;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInPlayer implements Player {

	private final String name;
	private final UUID id;
	private final Set<String> permissions = new HashSet<>();
	private Location location;
	private InventoryView open;

	StandInPlayer(String name, UUID id, Location location) {
		this.name = name;
		this.id = id;
		this.location = location;
		show("joins at " + location);
	}

	void show(String what) {
		System.out.println("[" + name + "] " + what);
	}

	void givePermission(String node) {
		permissions.add(node);
	}

	void walk(Location to) {
		location = to;
	}

	@Override
	public void sendMessage(String message) {
		show("Chat: " + message);
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public UUID getUniqueId() {
		return id;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public boolean teleport(Location to) {
		// Always moves the player and returns true here, unlike Bukkit, whose teleport can fail
		// and return false.
		location = to;
		show("teleported to " + to);
		return true;
	}

	@Override
	public void playSound(Location at, Sound sound, float volume, float pitch) {
		// Only the sound's name is printed, and the location, volume and pitch are ignored.
		show("Sound: " + sound);
	}

	@Override
	public InventoryView openInventory(Inventory menu) {
		open = new InventoryView(menu);
		show("Menu \"" + menu.getName() + "\" with " + menu.getSize() + " slots opened");
		for(int slot = 0; slot < menu.getSize(); slot++) {
			if(menu.getItem(slot) != null) {
				show("  slot " + slot + ": " + menu.getItem(slot));
			}
		}
		return open;
	}

	@Override
	public InventoryView getOpenInventory() {
		return open;
	}

	@Override
	public void closeInventory() {
		open = null;
		show("Menu closed");
	}

}
