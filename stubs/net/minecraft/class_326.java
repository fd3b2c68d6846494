// Stand-in for Minecraft 1.21.1's ItemColorProvider (intermediary class_326): a plain host stand-in for the kwiaty mod.
package net.minecraft;

@FunctionalInterface
public interface class_326 {
    /** The ARGB tint for the stack's model layer tintIndex. */
    int getColor(class_1799 stack, int tintIndex);
}
