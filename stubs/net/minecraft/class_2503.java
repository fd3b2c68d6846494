// Stand-in for Minecraft 1.21.1's NbtLong (intermediary class_2503): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_2503 extends class_2514 {
    private final long value;

    public class_2503(long value) {
        this.value = value;
    }

    public long value() {
        return value;
    }

    @Override
    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "L";
    }
}
