// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {
	public enum Result { ALLOWED, KICK_FULL }

	public Player player;
	public Result result = Result.ALLOWED;
	public String kickMessage;

	public Player getPlayer() {
		return player;
	}

	public Result getResult() {
		return result;
	}

	/**
	 * Sets the kick message to null, which the test reads as admitted; Bukkit's allow sets it to
	 * an empty string instead.
	 */
	public void allow() {
		disallow(Result.ALLOWED, null);
	}

	public void disallow(Result result, String message) {
		this.result = result;
		kickMessage = message;
	}
}
