// Stand-in for Minecraft 1.21.1's FluidTags (intermediary class_3486): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3611> field_15517 = class_6862.method_40092(class_7924.FLUID, class_2960.parse("water"));

    static {
        field_15517.add(class_3611.WATER);
    }

    private class_3486() {
    }
}
