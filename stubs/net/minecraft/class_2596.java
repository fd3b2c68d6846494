// Stand-in for Minecraft 1.21.1's Packet (intermediary class_2596): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_2596<T> {
}
