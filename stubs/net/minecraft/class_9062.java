// Stand-in for Minecraft 1.21.1's ItemActionResult (intermediary class_9062): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public enum class_9062 {
    SUCCESS,
    CONSUME,
    field_47731,
    SKIP_DEFAULT_BLOCK_INTERACTION,
    FAIL;

    public static class_9062 method_55644(boolean swingHand) {
        return swingHand ? SUCCESS : CONSUME;
    }

    public boolean isAccepted() {
        return this == SUCCESS || this == CONSUME;
    }

    public class_1269 toActionResult() {
        return switch (this) {
            case SUCCESS -> class_1269.SUCCESS;
            case CONSUME -> class_1269.CONSUME;
            case FAIL -> class_1269.FAIL;
            default -> class_1269.field_5811;
        };
    }
}
