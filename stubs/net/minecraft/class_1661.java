// Stand-in for Minecraft 1.21.1's PlayerInventory (intermediary class_1661): a plain host stand-in for the kwiaty mod.
// Slots 0-35 are the main inventory (0-8 the hotbar), slot 36 the off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    public static final int MAIN_SIZE = 36;
    public static final int OFF_HAND_SLOT = 36;

    private final class_1799[] slots = new class_1799[37];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return slots.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    @Override
    public void method_5431() {
    }

    /** Adds the stack to matching stacks, then to empty main slots; false when some of it is left over. */
    public boolean insert(class_1799 stack) {
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            class_1799 present = slots[i];
            if (!present.method_7960() && class_1799.canCombine(present, stack)) {
                int moved = Math.min(stack.getCount(), present.getMaxCount() - present.getCount());
                present.setCount(present.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            if (slots[i].method_7960()) {
                int moved = Math.min(stack.getCount(), stack.getMaxCount());
                class_1799 placed = stack.copy();
                placed.setCount(moved);
                slots[i] = placed;
                stack.setCount(stack.getCount() - moved);
            }
        }
        return stack.method_7960();
    }
}
