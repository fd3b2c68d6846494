// Stand-in for Minecraft 1.21.1's ParticleEffect (intermediary class_2394): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_2394 {
    /** getType */
    class_2396<?> method_10295();
}
