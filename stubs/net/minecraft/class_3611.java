// Stand-in for Minecraft 1.21.1's Fluid (intermediary class_3611): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_3611 {
    public static final class_3611 EMPTY = new class_3611("empty");
    public static final class_3611 WATER = new class_3611("water");

    private final String name;
    private final class_3610 defaultState;

    private class_3611(String name) {
        this.name = name;
        this.defaultState = new class_3610(this);
    }

    public class_3610 defaultState() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
