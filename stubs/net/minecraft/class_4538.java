// Stand-in for Minecraft 1.21.1's WorldView (intermediary class_4538): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_4538 extends class_1920 {
    boolean method_8608();

    int method_22339(class_2338 pos);
}
