package com.brinelix.slotreserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.event.player.PlayerLoginEvent;
import org.junit.Before;
import org.junit.Test;

public class SlotReserveTest {
	private final SlotReserve plugin = new SlotReserve();

	@Before
	public void emptyServer() {
		Bukkit.players.clear();
	}

	private String login(String permission) {
		PlayerLoginEvent event = new PlayerLoginEvent();
		event.player = permission::equals;
		plugin.onLogin(event);
		if (event.kickMessage == null) Bukkit.players.add(event.player);
		return event.kickMessage;
	}

	@Test
	public void loginKeepsReservedSlots() {
		plugin.getConfig().put("slots-reserved", 1);
		plugin.getConfig().put("out-of-reserved-slots-message", "&4R");
		Bukkit.maxPlayers = 2;
		plugin.onEnable();
		assertNull(login(""));
		assertEquals("§4All of the non-reserved slots are full", login(""));
		assertNull(login("slot.reserve"));
		assertEquals("§4R", login("slot.reserve"));
	}

	@Test
	public void checkslotsCountsBothKinds() {
		Bukkit.maxPlayers = 30;
		plugin.onEnable();
		login("");
		login("slot.reserve");
		List<String> sent = new ArrayList<>();
		plugin.onCommand(sent::add, () -> "checkslots", "checkslots", new String[0]);
		assertEquals(List.of("§bNormal slots: §e1/5§b   Reserved Slots: §e1/25§b."), sent);
	}
}
