/*
 * On every interaction with an item whose display name is exactly "beanman", sets each entity
 * within 10 blocks on each axis that TeamHandler.jagers contains on fire for 100 ticks.
 */
package me.soldefen.jhtest.events;

import me.soldefen.jhtest.command.TeamHandler;
import me.soldefen.jhtest.main.JHMain;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class FireListener implements Listener {

    private JHMain plugin;

    public FireListener(JHMain plugin) {
        this.plugin = plugin;
    }

    // the beamman sets the jagers within 10 blocks on fire
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {

        ItemStack item = e.getItem();

        // Returning on a null item skips empty-handed interactions, and calling equals on the
        // literal also tolerates a null display name.
        if(item == null || !"beanman".equals(item.getItemMeta().getDisplayName()))
            return;

        for(Entity ent : e.getPlayer().getNearbyEntities(10,10,10)){
            if(TeamHandler.jagers.contains(ent))
                ent.setFireTicks(100);
        }
    }
}
