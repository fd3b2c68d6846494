// Stand-in for Minecraft 1.21.1's MathHelper (intermediary class_3532): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }
}
