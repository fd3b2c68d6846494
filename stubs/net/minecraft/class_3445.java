// Stand-in for Minecraft 1.21.1's Stat (intermediary class_3445): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}
