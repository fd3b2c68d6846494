// Stand-in for Minecraft 1.21.1's Camera (intermediary class_4184): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public class class_4184 {
    private final class_243 pos;

    public class_4184(class_243 pos) {
        this.pos = pos;
    }

    /** getPos */
    public class_243 method_19326() {
        return pos;
    }
}
