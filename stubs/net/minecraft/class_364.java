// Stand-in for Minecraft 1.21.1's Element (intermediary class_364): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_364 {
    /** mouseScrolled */
    default boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    /** keyPressed */
    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }
}
