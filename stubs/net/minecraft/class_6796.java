// Stand-in for Minecraft 1.21.1's PlacedFeature (intermediary class_6796): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/**
 * A placed feature as read from its data files: its id, the configured feature it places, the block that feature
 * puts down, the configured feature's tries per patch, the placement's count per chunk (1 without a
 * minecraft:count modifier) and its rarity (a patch in 1 of {@code rarity} chunks; 1 without a
 * minecraft:rarity_filter).
 */
public record class_6796(class_2960 id, class_2960 feature, class_2960 block, int tries, int count, int rarity) {
}
