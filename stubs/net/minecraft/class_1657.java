// Stand-in for Minecraft 1.21.1's PlayerEntity (intermediary class_1657): a plain host stand-in for the kwiaty mod.
// Also does the host's part of a player's clicks: use on a block, use in the air, break and pick a block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory;
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public boolean creative;

    protected class_1657(class_1937 world, class_1661 inventory) {
        super(world);
        this.inventory = inventory;
        world.players.add(this);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public boolean isCreative() {
        return creative;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.MAIN_HAND ? inventory.selectedSlot : class_1661.OFF_HAND_SLOT);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        inventory.setStack(hand == class_1268.MAIN_HAND ? inventory.selectedSlot : class_1661.OFF_HAND_SLOT, stack);
    }

    /** Inserts the stack; false when it did not all fit (the rest stays in the stack). */
    public boolean method_7270(class_1799 stack) {
        return inventory.insert(stack);
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        return world.method_8608() ? null : new class_1542(world, x, y + 1.3, z, stack);
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(class_3445<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /** Right-click on a block face at a hit point, in the host's order. */
    public class_1269 useOnBlock(class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        class_1799 stack = method_5998(hand);
        class_9062 withItem = state.method_26204().method_55765(stack, state, world, pos, this, hand, hit);
        if (withItem.isAccepted()) {
            return withItem.toActionResult();
        }
        if (withItem == class_9062.field_47731 && hand == class_1268.MAIN_HAND) {
            class_1269 used = state.method_26204().method_55766(state, world, pos, this, hit);
            if (used.isAccepted()) {
                return used;
            }
        }
        if (stack.method_7960()) {
            return class_1269.field_5811;
        }
        return stack.method_7909().method_7884(new class_1838(this, hand, hit));
    }

    /** Right-click in the air: the item's use, whose result replaces the stack in hand. */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960()) {
            return class_1269.field_5811;
        }
        class_1271<class_1799> result = stack.method_7909().method_7836(world, this, hand);
        setStackInHand(hand, result.getValue().method_7960() ? class_1799.field_8037 : result.getValue());
        return result.getResult();
    }

    /** Breaking a block: air, plus what the block drops. */
    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        if (world instanceof class_3218) {
            for (class_1799 drop : state.method_26204().method_9560(state, new class_8567.class_8568())) {
                class_2248.method_9577(world, pos, drop);
            }
        }
    }

    public class_1799 pickBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_9574(world, pos, state);
    }
}
