// Stand-in for Minecraft 1.21.1's Recipe (intermediary class_1860): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_1860<T extends class_9695> {
    /** matches */
    boolean method_8115(T input, class_1937 world);

    /** craft */
    class_1799 method_8116(T input, class_7225.class_7874 lookup);

    /** fits */
    boolean method_8113(int width, int height);

    /** getSerializer */
    class_1865<?> method_8119();
}
