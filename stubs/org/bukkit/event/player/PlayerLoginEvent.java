// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {
	public enum Result { KICK_FULL }

	public Player player;
	public String kickMessage;

	public Player getPlayer() {
		return player;
	}

	public void allow() {
		kickMessage = null;
	}

	public void disallow(Result result, String message) {
		kickMessage = message;
	}
}
