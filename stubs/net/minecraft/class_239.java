// Stand-in for Minecraft 1.21.1's HitResult (intermediary class_239): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    public class_243 method_17784() {
        return pos;
    }

    public abstract class_240 method_17783();

    public enum class_240 {
        MISS,
        field_1332,
        ENTITY
    }
}
