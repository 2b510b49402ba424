/*
 * Reserves part of the server's player limit for players with the slot.reserve permission and caps
 * everyone else at the remaining normal slots. onEnable saves config defaults, then caches slot
 * counts and kick messages in static fields. Each login counts online players by that permission
 * to decide the result.
 */
package com.brinelix.slotreserve;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SlotReserve extends JavaPlugin implements Listener {
	public static int reservedSlots;
	public static int normalSlots;
	public static String kickFull; 
	public static String kickReservedFull;
	public static FileConfiguration config;
	
	@Override
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
		config = getConfig();
		config.addDefault("slots-reserved", 25);
		config.addDefault("out-of-slots-message", "&4All of the non-reserved slots are full");
		config.addDefault("out-of-reserved-slots-message", "&4All slots including the reserved slots are full");
		
		config.options().copyDefaults(true);
		saveConfig();
		
		reservedSlots = config.getInt("slots-reserved");
		// Set only at enable, so a later change to max players is not reflected.
		normalSlots = Bukkit.getMaxPlayers() - reservedSlots;
		
		// Turns & codes into section signs so the kick messages show in color.
		kickFull = config.getString("out-of-slots-message").replaceAll("&", "§");
		kickReservedFull = config.getString("out-of-reserved-slots-message").replaceAll("&", "§");
		
	}

	@Override
	public void onDisable() {
	}

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		if (e.getPlayer().hasPermission("slot.reserve")) {
			// Reserved players spill into normal slots and are refused only when both pools are
			// full. With 75 normal and 25 reserved, 30 reserved plus 70 normal online gives 75 <=
			// 70+30-25, so the login is refused.
			if (!(reservedSlots <= getUsedReservedSlots()
					&& normalSlots <= getUsedNormalSlots() + getUsedReservedSlots() - reservedSlots)) {
				// Only a server-full denial is lifted, so other denials stand.
				if (e.getResult() == PlayerLoginEvent.Result.KICK_FULL) e.allow();
				return;
			} else {
				e.disallow(PlayerLoginEvent.Result.KICK_FULL, kickReservedFull);
				return;
			}
		} else if (normalSlots > getUsedNormalSlots() + Math.max(0, getUsedReservedSlots() - reservedSlots)) {
			if (e.getResult() == PlayerLoginEvent.Result.KICK_FULL) e.allow();
			return;
		} else {
			e.disallow(PlayerLoginEvent.Result.KICK_FULL, kickFull);
		}
		return;
	}

	/**
	 * Counts online permission holders; getUsedNormalSlots counts the rest.
	 */
	public static int getUsedReservedSlots() {
		int i = 0;
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.hasPermission("slot.reserve")) {
				i++;
			}
		}
		return i;
	}

	public static int getUsedNormalSlots() {
		int i = 0;
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (!p.hasPermission("slot.reserve")) {
				i++;
			}
		}
		return i;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel,
			String[] args) {
		if (cmd.getLabel().equalsIgnoreCase("checkslots")) {

			// Limits are read again from the config here rather than from the cached fields.
			sender.sendMessage(ChatColor.AQUA + "Normal slots: " + ChatColor.YELLOW
					+ getUsedNormalSlots() + "/"
					+ (Bukkit.getMaxPlayers() - config.getInt("slots-reserved"))
					+ ChatColor.AQUA + "   Reserved Slots: " + ChatColor.YELLOW
					+ getUsedReservedSlots() + "/"
					+ config.getInt("slots-reserved") + ChatColor.AQUA + ".");

		}
		return true;
	}
}
