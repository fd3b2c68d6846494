// Stand-in for Minecraft 1.21.1's BlockEntityTicker (intermediary class_5558): a plain host stand-in for the kwiaty mod.
package net.minecraft;

@FunctionalInterface
public interface class_5558<T extends class_2586> {
    void tick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity);
}
