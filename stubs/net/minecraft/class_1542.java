// Stand-in for Minecraft 1.21.1's ItemEntity (intermediary class_1542): a plain host stand-in for the kwiaty mod,
// an item lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        setPosition(x, y, z);
        this.stack = stack;
        world.items.add(this);
    }

    public class_1799 getStack() {
        return stack;
    }
}
