// Stand-in for Minecraft 1.21.1's SoundCategory (intermediary class_3419): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public enum class_3419 {
    MASTER,
    field_15245,
    field_15248
}
