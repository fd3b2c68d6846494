// Stand-in for Minecraft 1.21.1's NbtFloat (intermediary class_2494): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_2494 extends class_2514 {
    private final float value;

    public class_2494(float value) {
        this.value = value;
    }

    public float value() {
        return value;
    }

    @Override
    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "f";
    }
}
