// Stand-in for Minecraft 1.21.1's EquipmentSlot (intermediary class_1304): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public enum class_1304 {
    field_6173,
    field_6171
}
