// Stand-in for Minecraft 1.21.1's SpecialCraftingRecipe (intermediary class_1852): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** A crafting recipe whose matching and result are code, not a pattern; it keeps only its category. */
public abstract class class_1852 implements class_3955 {
    private final class_7710 category;

    public class_1852(class_7710 category) {
        this.category = category;
    }

    @Override
    public class_7710 getCategory() {
        return category;
    }
}
