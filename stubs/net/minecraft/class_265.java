// Stand-in for Minecraft 1.21.1's VoxelShape (intermediary class_265): a plain host stand-in for the kwiaty mod,
// reduced to one box in block-local units.
package net.minecraft;

public final class class_265 {
    private static final class_265 EMPTY = new class_265(null);
    private static final class_265 FULL = new class_265(new class_238(0, 0, 0, 1, 1, 1));

    private final class_238 box;

    class_265(class_238 box) {
        this.box = box;
    }

    public static class_265 empty() {
        return EMPTY;
    }

    public static class_265 fullCube() {
        return FULL;
    }

    public boolean isEmpty() {
        return box == null;
    }

    public class_238 box() {
        return box;
    }
}
