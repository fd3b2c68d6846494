// Stand-in for Minecraft 1.21.1's SoundEvents (intermediary class_3417): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14834 = of("block.water.ambient");
    public static final class_3414 field_14846 = of("block.grass.place");
    public static final class_3414 field_14946 = of("weather.rain");
    public static final class_3414 field_15037 = of("entity.sheep.shear");
    public static final class_3414 field_15126 = of("item.bucket.fill");
    public static final class_3414 field_17481 = of("item.book.page_turn");
    public static final class_3414 field_17604 = of("item.bundle.drop_contents");
    public static final class_3414 field_28567 = of("block.pointed_dripstone.drip_water");
    public static final class_3414 field_33433 = of("item.bone_meal.use");
    public static final class_3414 field_34375 = of("item.bundle.remove_one");
    public static final class_3414 field_42557 = of("block.cherry_leaves.break");

    private class_3417() {
    }

    /**
     * The sound is not added to any registry, unlike the host's constants.
     */
    private static class_3414 of(String name) {
        return new class_3414(class_2960.parse(name));
    }
}
