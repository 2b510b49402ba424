// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();

	public abstract void onEnable();

	public abstract void onDisable();

	public Bukkit getServer() {
		return new Bukkit();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Writes nothing in this stub, unlike Bukkit, which saves the configuration to config.yml in
	 * the plugin's data folder.
	 */
	public void saveConfig() {
	}
}
