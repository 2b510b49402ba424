// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	/**
	 * Writes the value straight into the map when absent, unlike Bukkit, which keeps defaults
	 * apart until copied.
	 */
	public void addDefault(String path, Object value) {
		putIfAbsent(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	/**
	 * A missing path throws NullPointerException here, unlike Bukkit, which returns 0.
	 */
	public int getInt(String path) {
		return (Integer) get(path);
	}

	public String getString(String path) {
		return (String) get(path);
	}
}
