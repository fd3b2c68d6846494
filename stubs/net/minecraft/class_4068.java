// Stand-in for Minecraft 1.21.1's Drawable (intermediary class_4068): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_4068 {
    /** render */
    void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
