// Stand-in for Minecraft 1.21.1's NbtByte (intermediary class_2481): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_2481 extends class_2514 {
    private final byte value;

    public class_2481(byte value) {
        this.value = value;
    }

    public byte value() {
        return value;
    }

    @Override
    public Number numberValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "b";
    }
}
