// Stand-in for Minecraft 1.21.1's SoundEvent (intermediary class_3414): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public record class_3414(class_2960 id) {
}
