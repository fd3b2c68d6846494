// Stand-in for Minecraft 1.21.1's LootContextParameterSet (intermediary class_8567): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_8567 {
    private class_8567() {
    }

    public static class class_8568 {
    }
}
