// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (intermediary class_3222): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world, new class_1661());
    }
}
