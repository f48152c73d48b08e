// Stands in for the Bukkit server API, which is not served here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values under dotted paths such as "uuid.Home1Loc", kept in a YAML file; a Location is written
 * as a section marked "==: Location" and read back as one.
 */
public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();

	public Object get(String path) {
		// Only exact stored paths match here, so a parent path such as "uuid" gives null, unlike
		// Bukkit, which returns its ConfigurationSection.
		return values.get(path);
	}

	/** The value's text, or null where nothing is stored. */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		if(value == null) {
			values.remove(path);
		}else {
			values.put(path, value);
		}
	}

	public void load(File file) {
		values.clear();
		// A missing file just leaves no values here, whereas Bukkit's load(File) throws
		// FileNotFoundException.
		if(!file.exists()) {
			return;
		}
		try(Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Map<?, ?> root = new Yaml().load(in);
			if(root != null) {
				read("", root);
			}
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void read(String prefix, Map<?, ?> section) {
		for(Map.Entry<?, ?> entry : section.entrySet()) {
			String path = prefix + entry.getKey();
			Object value = entry.getValue();
			if(!(value instanceof Map)) {
				values.put(path, value);
			}else if("Location".equals(((Map<?, ?>) value).get("=="))) {
				values.put(path, Location.deserialize((Map<?, ?>) value));
			}else {
				read(path + ".", (Map<?, ?>) value);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void save(File file) {
		Map<String, Object> root = new LinkedHashMap<>();
		for(Map.Entry<String, Object> entry : values.entrySet()) {
			String[] keys = entry.getKey().split("\\.");
			Map<String, Object> section = root;
			for(int i = 0; i < keys.length - 1; i++) {
				section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			}
			Object value = entry.getValue();
			section.put(keys[keys.length - 1], value instanceof Location ? ((Location) value).serialize() : value);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try(Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, out);
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
