// Stand-in for Minecraft 1.21.1's CraftingRecipe (intermediary class_3955): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** A recipe of the crafting table's grid. */
public interface class_3955 extends class_1860<class_9694> {
    class_7710 getCategory();
}
