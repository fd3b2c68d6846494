// Stand-in for Minecraft 1.21.1's ItemConvertible (intermediary class_1935): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
