/*
 * Runs the plugin's login handler and checkslots command against stubbed server state, adding each
 * admitted login to the shared static online list that later checks count.
 */
package com.brinelix.slotreserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.Bukkit;
import org.bukkit.event.player.PlayerLoginEvent;
import org.junit.Test;

public class SlotReserveTest {
	private final SlotReserve plugin = new SlotReserve();

	private String login(String permission) {
		PlayerLoginEvent event = new PlayerLoginEvent();
		// The fake player holds only the one permission passed in, so an empty string means none.
		event.player = permission::equals;
		plugin.onLogin(event);
		if (event.kickMessage == null) Bukkit.players.add(event.player);
		return event.kickMessage;
	}

	@Test
	public void loginKeepsReservedSlots() {
		Bukkit.players.clear();
		plugin.getConfig().put("slots-reserved", 1);
		plugin.getConfig().put("out-of-reserved-slots-message", "&4R");
		Bukkit.maxPlayers = 3;
		plugin.onEnable();
		assertNull(login(""));
		assertNull(login("slot.reserve"));
		assertNull(login("slot.reserve"));
		assertEquals("§4All of the non-reserved slots are full", login(""));
		assertEquals("§4R", login("slot.reserve"));
	}

	@Test
	public void checkslotsCountsBothKinds() {
		Bukkit.players.clear();
		Bukkit.maxPlayers = 30;
		// No config is set here, and JUnit builds a fresh plugin for each test, so these counts
		// rest on the plugin's own defaults.
		plugin.onEnable();
		login("");
		login("slot.reserve");
		StringBuilder sent = new StringBuilder();
		plugin.onCommand(sent::append, () -> "checkslots", "checkslots", new String[0]);
		assertEquals("§bNormal slots: §e1/5§b   Reserved Slots: §e1/25§b.", sent.toString());
	}
}
