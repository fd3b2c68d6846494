// Stand-in for Minecraft 1.21.1's Inventory (intermediary class_1263): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5431();
}
