/*
 * Gives players named in TeamHandler.healers a heal triggered by sneaking. The first sneak stores
 * a timestamp in playerTime, and a second one within 1000 ms heals the healer and every nearby
 * player who is not in TeamHandler.jagers. The stamp is then removed, so a third sneak starts the
 * count over.
 */
package me.soldefen.jhtest.events;

import java.util.HashMap;

import me.soldefen.jhtest.command.TeamHandler;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class CrouchListener implements Listener {

    /**
     * Keyed by display name, to match how healers are stored, and holds the millisecond time of
     * the last unmatched sneak.
     */
    public HashMap<String,Long> playerTime = new HashMap<String, Long>();

    // a healer who sneaks twice within one second heals nearby players
    @EventHandler
    public void onPlayerToggleSneak(PlayerToggleSneakEvent event) {

        Player player = event.getPlayer();

        String playername = player.getDisplayName();
        if (!(TeamHandler.healers.contains(playername))) return;

        if (player.isSneaking()) {
            if (playerTime.get(playername) != null) {
                // With a stamp at 5000 ms, a sneak at 5800 ms heals because 5000 > 4800, while a
                // sneak at 6200 ms only replaces the stamp.
                if (playerTime.get(playername) > System.currentTimeMillis() - 1000) {
                    healNearbyFriendlyPlayers(player);
                    playerTime.remove(playername);
                } else {
                    playerTime.put(playername, System.currentTimeMillis());
                }

            } else {
                playerTime.put(playername, System.currentTimeMillis());
            }
        }
    }

    private void healNearbyFriendlyPlayers(Player p) {
        p.setHealth(p.getMaxHealth());

        if(p.getNearbyEntities(5,5,5) == null)
            return;

        // Searches a box reaching 5 blocks each way on every axis; the healer was already healed
        // above.
        for(Entity ent : p.getNearbyEntities(5,5,5)){
            if(ent instanceof Player){
                Player pl = (Player) ent;

                if(TeamHandler.jagers == null)
                    return;

                // Jagers are compared as Player objects, unlike healers, which are looked up by
                // name.
                if(TeamHandler.jagers.contains(pl))
                    continue;

                pl.setHealth(pl.getMaxHealth());
                Bukkit.broadcastMessage(pl.getDisplayName()+" исцелен!");
            }
        }

    }


}
