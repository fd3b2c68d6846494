// Stand-in for Minecraft 1.21.1's NbtInt (intermediary class_2497): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_2497 extends class_2514 {
    private final int value;

    public class_2497(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    @Override
    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "";
    }
}
