// Stand-in for Minecraft 1.21.1's ActionResult (intermediary class_1269): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public enum class_1269 {
    SUCCESS,
    CONSUME,
    field_5811,
    FAIL;

    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? SUCCESS : CONSUME;
    }

    public boolean isAccepted() {
        return this == SUCCESS || this == CONSUME;
    }
}
