// Stand-in for Minecraft 1.21.1's BlockItem (intermediary class_1747): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }

    /** Places the block at the clicked position or beside it, then uses up one. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        if (!placement.canPlace()) {
            return class_1269.FAIL;
        }
        class_2680 state = method_7707(placement);
        if (state == null) {
            return class_1269.FAIL;
        }
        class_1937 world = placement.method_8045();
        world.method_8652(placement.method_8037(), state, 11);
        placement.method_8041().method_57008(1, placement.method_8036());
        return class_1269.method_29236(world.method_8608());
    }

    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = block.method_9605(context);
        return state != null && state.canPlaceAt(context.method_8045(), context.method_8037()) ? state : null;
    }
}
