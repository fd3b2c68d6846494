// Stand-in for Minecraft 1.21.1's ParticleTypes (intermediary class_2398): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** The vanilla particle types the mod uses, registered into the particle type registry when this class loads. */
public final class class_2398 {
    /** SPLASH */
    public static final class_2400 field_11202 = register("splash");
    /** HAPPY_VILLAGER */
    public static final class_2400 field_11211 = register("happy_villager");

    private class_2398() {
    }

    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", name), new class_2400());
    }
}
