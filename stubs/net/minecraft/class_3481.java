// Stand-in for Minecraft 1.21.1's BlockTags (intermediary class_3481): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_29822 = class_6862.method_40092(class_7924.field_41254, class_2960.parse("dirt"));
    public static final class_6862<class_2248> field_15480 = class_6862.method_40092(class_7924.field_41254, class_2960.parse("small_flowers"));
    public static final class_6862<class_2248> field_15462 = class_6862.method_40092(class_7924.field_41254, class_2960.parse("tall_flowers"));

    private class_3481() {
    }
}
