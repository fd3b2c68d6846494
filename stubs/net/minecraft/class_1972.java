// Stand-in for Minecraft 1.21.1's BiomeKeys (intermediary class_1972): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** Keys of the vanilla biomes the mod names. */
public final class class_1972 {
    private static final class_5321<class_2378<class_1959>> BIOME =
            class_5321.ofRegistry(class_2960.method_60655("minecraft", "worldgen/biome"));

    /**
     * Only these biome keys exist in this stub, while Minecraft's BiomeKeys declares a key for
     * every vanilla biome, including ones such as desert and ocean.
     */
    public static final class_5321<class_1959> field_9409 = of("forest");
    public static final class_5321<class_1959> field_9412 = of("birch_forest");
    public static final class_5321<class_1959> field_9414 = of("flower_forest");
    public static final class_5321<class_1959> field_9417 = of("jungle");
    public static final class_5321<class_1959> field_9420 = of("taiga");
    public static final class_5321<class_1959> field_9430 = of("savanna_plateau");
    public static final class_5321<class_1959> field_9440 = of("bamboo_jungle");
    public static final class_5321<class_1959> field_9449 = of("savanna");
    public static final class_5321<class_1959> field_9451 = of("plains");
    public static final class_5321<class_1959> field_9455 = of("sunflower_plains");
    public static final class_5321<class_1959> field_9471 = of("swamp");
    public static final class_5321<class_1959> field_9475 = of("dark_forest");
    public static final class_5321<class_1959> field_34470 = of("meadow");
    public static final class_5321<class_1959> field_38748 = of("mangrove_swamp");
    public static final class_5321<class_1959> field_42720 = of("cherry_grove");
    // The biomes renamed in 1.18; which intermediary field is which is not confirmed, so each has a distinct one.
    public static final class_5321<class_1959> field_35110 = of("snowy_plains");
    public static final class_5321<class_1959> field_35112 = of("old_growth_pine_taiga");
    public static final class_5321<class_1959> field_35113 = of("old_growth_spruce_taiga");
    public static final class_5321<class_1959> field_35114 = of("windswept_hills");
    public static final class_5321<class_1959> field_35116 = of("windswept_forest");
    public static final class_5321<class_1959> field_35118 = of("sparse_jungle");
    public static final class_5321<class_1959> field_35119 = of("old_growth_birch_forest");
    public static final class_5321<class_1959> field_35120 = of("windswept_savanna");

    private class_1972() {
    }

    private static class_5321<class_1959> of(String name) {
        return class_5321.method_29179(BIOME, class_2960.method_60655("minecraft", name));
    }
}
