// Stand-in for Minecraft 1.21.1's RecipeInput (intermediary class_9695): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_9695 {
    /** getStackInSlot */
    class_1799 method_59984(int slot);

    /** getSize */
    int method_59983();
}
