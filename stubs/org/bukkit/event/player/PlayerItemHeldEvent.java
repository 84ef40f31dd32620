// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * No getPreviousSlot, unlike Bukkit.
 */
public record PlayerItemHeldEvent(Player getPlayer, int getNewSlot) {}
