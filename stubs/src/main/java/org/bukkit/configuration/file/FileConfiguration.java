// Stand-in for Bukkit's YAML configuration over SnakeYAML; a section is a FileConfiguration over its part of the tree.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> map;

	private FileConfiguration(Map<String, Object> map) {
		this.map = map;
	}

	public static FileConfiguration load(InputStream in) {
		Map<String, Object> map = new Yaml().load(in);
		return new FileConfiguration(map);
	}

	/**
	 * Needs the folder to exist; Bukkit's save creates missing parent folders.
	 */
	public void save(File file) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.writeString(file.toPath(), new Yaml(options).dump(map));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The value at a dotted path such as "AutoMessages.vote.text", or null.
	 */
	public Object get(String path) {
		int dot = path.indexOf('.');
		if(dot < 0) {
			return map.get(path);
		}
		FileConfiguration section = getConfigurationSection(path.substring(0, dot));
		return section == null ? null : section.get(path.substring(dot + 1));
	}

	/**
	 * Sets the value at a dotted path, making the sections it needs.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		// A null value is stored as null here, where Bukkit's set removes the key.
		int dot = path.indexOf('.');
		if(dot < 0) {
			map.put(path, value);
			return;
		}
		String key = path.substring(0, dot);
		if(!(map.get(key) instanceof Map)) {
			map.put(key, new LinkedHashMap<String, Object>());
		}
		new FileConfiguration((Map<String, Object>) map.get(key)).set(path.substring(dot + 1), value);
	}

	@SuppressWarnings("unchecked")
	public FileConfiguration getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new FileConfiguration((Map<String, Object>) value) : null;
	}

	/**
	 * The direct child keys; deep listing is not served.
	 */
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<String>(map.keySet());
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		if(get(path) instanceof List) {
			for(Object value : (List<?>) get(path)) {
				list.add(String.valueOf(value));
			}
		}
		return list;
	}
}
