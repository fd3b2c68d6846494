// Stand-in for Minecraft 1.21.1's RaycastContext (intermediary class_3959): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_3959 {
    private class_3959() {
    }

    public enum class_242 {
        NONE,
        field_1345,
        ANY
    }
}
