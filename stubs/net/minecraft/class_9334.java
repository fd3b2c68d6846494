// Stand-in for Minecraft 1.21.1's DataComponentTypes (intermediary class_9334): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_1814> field_50073 = class_2378.method_10230(class_7923.field_49658,
            class_2960.parse("rarity"), class_9331.<class_1814>method_57873().method_57881(class_1814.CODEC).method_57880());

    private class_9334() {
    }

    /** Loads the class, which registers the vanilla components. */
    static void init() {
    }
}
