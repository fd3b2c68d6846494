// Stand-in for Minecraft 1.21.1's VertexConsumer (intermediary class_4588): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** Nothing is drawn into it; class_761 and class_776 record what they are asked to draw instead. */
public interface class_4588 {
}
