// Stand-in for Minecraft 1.21.1's Properties (intermediary class_2741): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.List;

/**
 * Only these few properties exist in this stub, while Minecraft's Properties declares every
 * vanilla block state property.
 */
public final class class_2741 {
    public static final class_2758 field_12510 = class_2758.method_11867("moisture", 0, 7);
    public static final class_2746 field_12489 = class_2746.method_11825("north");
    public static final class_2746 field_12487 = class_2746.method_11825("east");
    public static final class_2746 field_12540 = class_2746.method_11825("south");
    public static final class_2746 field_12527 = class_2746.method_11825("west");
    public static final class_2754<class_2350.class_2351> field_12529 =
            class_2754.of("axis", List.of(class_2350.class_2351.field_11048, class_2350.class_2351.field_11051));
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);

    private class_2741() {
    }
}
