// Bukkit stand-in
package org.bukkit.potion;

/**
 * Bukkit names these getDuration and isAmbient.
 */
public record PotionEffect(PotionEffectType getType, int duration, int getAmplifier, boolean ambient) {}
