// Stand-in for Minecraft 1.21.1's BlockRenderType (intermediary class_2464): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public enum class_2464 {
    INVISIBLE,
    field_11458
}
