// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (intermediary class_746): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, class_1661 inventory) {
        super(world, inventory);
    }
}
