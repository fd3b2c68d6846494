// Stand-in for Minecraft 1.21.1's CraftingRecipeInput (intermediary class_9694): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** The stacks of a crafting grid, trimmed to the smallest rectangle holding every non-empty stack. */
public final class class_9694 implements class_9695 {
    private static final class_9694 EMPTY = new class_9694(0, 0, List.of());

    private final int width;
    private final int height;
    private final List<class_1799> stacks;

    private class_9694(int width, int height, List<class_1799> stacks) {
        this.width = width;
        this.height = height;
        this.stacks = stacks;
    }

    /** The grid of width x height stacks given row by row, as the host trims it. */
    public static class_9694 create(int width, int height, List<class_1799> stacks) {
        if (stacks.size() != width * height) {
            throw new IllegalArgumentException("A " + width + "x" + height + " grid needs " + width * height
                    + " stacks, got " + stacks.size());
        }
        int minX = width, maxX = -1, minY = height, maxY = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!stacks.get(x + y * width).method_7960()) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        if (maxX < 0) {
            return EMPTY;
        }
        int w = maxX - minX + 1;
        int h = maxY - minY + 1;
        List<class_1799> trimmed = new ArrayList<>(w * h);
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                trimmed.add(stacks.get(x + y * width));
            }
        }
        return new class_9694(w, h, trimmed);
    }

    @Override
    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }

    @Override
    public int method_59983() {
        return stacks.size();
    }
}
