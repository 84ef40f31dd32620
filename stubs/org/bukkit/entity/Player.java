// Bukkit stand-in
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements Entity, CommandSender {

    final String name;
    final PlayerInventory inventory = new PlayerInventory();
    final Set<PotionEffectType> effects = new HashSet<>();
    public double x, y, z;
    public int maxHealth = 20, held;
    public boolean sneaking, op;

    public Player(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect.getType());
        System.out.println(name + " gets " + effect.getType() + " " + effect.getAmplifier());
    }

    public void removePotionEffect(PotionEffectType type) {
        if(effects.remove(type))
            System.out.println(name + " loses " + type);
    }

    public boolean isOp() {
        return op;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    /**
     * Only prints, whereas Bukkit rejects health above the maximum with an
     * IllegalArgumentException.
     */
    public void setHealth(int health) {
        System.out.println(name + " health " + health + "/" + maxHealth);
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(int maxHealth) {
        this.maxHealth = maxHealth;
    }

    /**
     * Only prints; nothing burns.
     */
    public void setFireTicks(int ticks) {
        System.out.println(name + " burns for " + ticks + " ticks");
    }

    /**
     * Finds players only, whereas Bukkit returns all nearby entities.
     */
    public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
        List<Entity> near = new ArrayList<>();
        for(Player p : Bukkit.players.values())
            if(p != this && Math.abs(p.x - x) <= dx && Math.abs(p.y - y) <= dy && Math.abs(p.z - z) <= dz)
                near.add(p);
        return near;
    }
}
