// Stand-in for Minecraft 1.21.1's NbtElement (intermediary class_2520): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** A value of named binary tag data; toString gives it in SNBT form. */
public interface class_2520 {
}
