// Stand-in for Minecraft 1.21.1's ClientPlayPacketListener (intermediary class_2602): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_2602 {
}
