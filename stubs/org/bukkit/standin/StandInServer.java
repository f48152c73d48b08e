// Stand-in for the Bukkit server API, which is not served here: the host's part only. It loads the
// plugin from plugin.yml, runs one player's actions and prints what the player would see.
package org.bukkit.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Start: {@code StandInServer <player name>}, then one action of that player a line on standard
 * input: {@code /home}, {@code click <slot> <LEFT|RIGHT|SHIFT_LEFT>}, {@code move <x> <y> <z>},
 * {@code perm <node>}, and {@code stop} or the end of input.
 */
public class StandInServer implements Server, PluginManager {

	private final JavaPlugin plugin;
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
	private final ConsoleCommandSender console = message -> System.out.println("[Server] " + message);

	/** Loads and enables the plugin that plugin.yml names, with its folder in plugins/ under the given one. */
	public StandInServer(File folder) throws Exception {
		Bukkit.setServer(this);
		Map<?, ?> description;
		try(InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."));
		StandInPlayer player = server.join(args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if(!line.trim().isEmpty()) {
				server.act(player, line.trim());
			}
		}
		server.stop();
	}

	/** A player joins: its UUID is the one an offline-mode server gives that name. */
	public StandInPlayer join(String name) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		return new StandInPlayer(name, id, new Location("world", 0, 64, 0, 0, 0));
	}

	public void act(StandInPlayer player, String line) {
		String[] words = line.split(" +");
		if(line.startsWith("/")) {
			String label = words[0].substring(1);
			PluginCommand command = plugin.getCommand(label);
			if(command == null) {
				player.sendMessage("Unknown command: /" + label);
			}else {
				command.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}else if(words[0].equals("click")) {
			if(player.getOpenInventory() == null) {
				player.show("has no menu open");
				return;
			}
			Inventory menu = player.getOpenInventory().getTopInventory();
			int slot = Integer.parseInt(words[1]);
			ItemStack item = menu.getItem(slot);
			InventoryClickEvent event = new InventoryClickEvent(player, menu, item, ClickType.valueOf(words[2]));
			callEvent(event);
			if(!event.isCancelled() && item != null) {
				menu.setItem(slot, null);
				player.show("takes " + item + " out of slot " + slot);
			}
		}else if(words[0].equals("move")) {
			player.walk(new Location("world", Double.parseDouble(words[1]), Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), 0, 0));
		}else if(words[0].equals("perm")) {
			player.givePermission(words[1]);
		}else {
			player.show("unknown action: " + line);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Runs every registered handler that takes the event, in the order of registration. */
	private void callEvent(Object event) {
		// Registration order only, with no EventHandler priority, and a handler's exception
		// escapes, unlike Bukkit, which logs it.
		for(Map.Entry<Listener, Method> handler : handlers) {
			if(handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				}catch(InvocationTargetException e) {
					throw new IllegalStateException(e.getCause());
				}catch(IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Public methods only, so private handlers are never found, unlike Bukkit.
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Any size is taken, unlike Bukkit, which wants a multiple of 9.
		ItemStack[] items = new ItemStack[size];
		return new Inventory() {
			@Override
			public int getSize() {
				return size;
			}

			@Override
			public String getName() {
				return title;
			}

			@Override
			public ItemStack getItem(int slot) {
				return items[slot];
			}

			@Override
			public void setItem(int slot, ItemStack item) {
				items[slot] = item;
			}
		};
	}

}
