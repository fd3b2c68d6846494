// Stand-in for Minecraft 1.21.1's TooltipType (intermediary class_1836): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_1836 {
    class_1836 BASIC = new class_1836() {
    };
}
