// Stand-in for Minecraft 1.21.1's VertexConsumerProvider (intermediary class_4597): a plain host stand-in for the kwiaty mod.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
