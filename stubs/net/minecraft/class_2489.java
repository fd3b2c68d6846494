// Stand-in for Minecraft 1.21.1's NbtDouble (intermediary class_2489): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_2489 extends class_2514 {
    private final double value;

    public class_2489(double value) {
        this.value = value;
    }

    public double value() {
        return value;
    }

    @Override
    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "d";
    }
}
