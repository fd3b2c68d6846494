// Stand-in for Minecraft 1.21.1's RegistryKeys (intermediary class_7924): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(class_2960.parse("block"));
    public static final class_5321<class_2378<class_3611>> FLUID = class_5321.ofRegistry(class_2960.parse("fluid"));
    public static final class_5321<class_2378<class_6796>> field_41245 =
            class_5321.ofRegistry(class_2960.parse("worldgen/placed_feature"));

    private class_7924() {
    }
}
