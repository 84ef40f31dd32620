/*
 * Gives the jump boost effect while the newly selected hotbar slot holds an item named jumper, as
 * TeamHandler hands out. Switching to any other item or to an empty slot removes the effect.
 */
package me.soldefen.jhtest.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SlimeListener implements Listener {

    @EventHandler
    public void onItemHeld(PlayerItemHeldEvent e) {

        Player p = e.getPlayer();

        ItemStack slimeball = p.getInventory().getItem(e.getNewSlot());

        if(slimeball != null){
            if("jumper".equals(slimeball.getItemMeta().getDisplayName())){

                // A duration of Integer.MAX_VALUE ticks keeps the effect until it is removed;
                // amplifier 2 means level three.
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 2, false));
            }
            else{
                p.removePotionEffect(PotionEffectType.JUMP);
            }
        }
        else{
            p.removePotionEffect(PotionEffectType.JUMP);
        }

    }

}
