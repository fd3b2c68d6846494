// Stand-in for Minecraft 1.21.1's PistonBehavior (intermediary class_3619): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public enum class_3619 {
    NORMAL,
    field_15971,
    BLOCK
}
