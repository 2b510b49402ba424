// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public class Bukkit {
	public static int maxPlayers;
	public static List<Player> players = new ArrayList<>();

	public static int getMaxPlayers() {
		return maxPlayers;
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Registers nothing in this stub, unlike Bukkit, which hooks up the listener's event handlers.
	 */
	public void registerEvents(Object listener, Object plugin) {
	}
}
