// Stand-in for Minecraft 1.21.1's CraftingRecipeCategory (intermediary class_7710): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public enum class_7710 implements class_3542 {
    BUILDING("building"),
    REDSTONE("redstone"),
    EQUIPMENT("equipment"),
    MISC("misc");

    private final String id;

    class_7710(String id) {
        this.id = id;
    }

    @Override
    public String method_15434() {
        return id;
    }
}
