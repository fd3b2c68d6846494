// Stand-in for Minecraft 1.21.1's Blocks (intermediary class_2246): a plain host stand-in for the kwiaty mod.
// Holds the vanilla content that the mod's jobs act on, with its vanilla ids, block items and tags.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().replaceable()) {
        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_265.empty();
        }
    });
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * A plain block here, so it never spreads, unlike the host's grass block.
     */
    public static final class_2248 GRASS_BLOCK = register("grass_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 DIRT = register("dirt", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 FARMLAND = register("farmland", new class_2344(class_4970.class_2251.method_9637()));
    /**
     * A plain block that only reports a water fluid state, so it never flows as the host's water
     * does.
     */
    public static final class_2248 WATER = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634().replaceable()) {
        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_265.empty();
        }

        @Override
        protected class_3610 method_9545(class_2680 state) {
            return class_3611.WATER.defaultState();
        }
    });
    public static final class_2248 OAK_SAPLING = register("oak_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 DANDELION = register("dandelion", plant());
    /**
     * A one-block plant here, while the host's rose bush is two blocks tall.
     */
    public static final class_2248 ROSE_BUSH = register("rose_bush", plant());

    static {
        class_3481.field_29822.add(DIRT);
        class_3481.field_29822.add(GRASS_BLOCK);
        class_3481.field_15480.add(DANDELION);
        class_3481.field_15462.add(ROSE_BUSH);
    }

    private class_2246() {
    }

    /** Loads the class, which registers the vanilla content. */
    public static void init() {
    }

    private static class_2248 plant() {
        return new class_2261(class_4970.class_2251.method_9637().method_9634().method_9618()) {
            @Override
            protected MapCodec<? extends class_2261> method_53969() {
                return null;
            }
        };
    }

    private static class_2248 register(String name, class_2248 block) {
        class_2960 id = class_2960.parse(name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        if (!name.equals("water")) {
            class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        }
        return block;
    }
}
