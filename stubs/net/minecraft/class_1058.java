// Stand-in for Minecraft 1.21.1's Sprite (intermediary class_1058): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** A placeholder for a texture sprite: only its id, no pixels. */
public final class class_1058 {
    private final class_2960 id;

    public class_1058(class_2960 id) {
        this.id = id;
    }

    public class_2960 id() {
        return id;
    }

    @Override
    public String toString() {
        return "Sprite[" + id + "]";
    }
}
