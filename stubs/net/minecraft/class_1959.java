// Stand-in for Minecraft 1.21.1's Biome (intermediary class_1959): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** Only the type of biome keys; the stand-in has no biomes of its own. */
public final class class_1959 {
    private class_1959() {
    }
}
