// Stand-in for Minecraft 1.21.1's Position (intermediary class_2374): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_2374 {
    double method_10216();

    double method_10214();

    double method_10215();
}
