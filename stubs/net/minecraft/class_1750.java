// Stand-in for Minecraft 1.21.1's ItemPlacementContext (intermediary class_1750): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean canReplaceExisting;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.getHand(), context.method_8041(), context.hit());
        class_2338 clicked = context.method_8037();
        this.canReplaceExisting = context.method_8045().method_8320(clicked).method_45474();
        // A replaceable clicked block is replaced; otherwise the block goes beside the clicked face.
        this.placementPos = canReplaceExisting ? clicked : clicked.method_10093(context.getSide());
    }

    @Override
    public class_2338 method_8037() {
        return placementPos;
    }

    public boolean canPlace() {
        return canReplaceExisting || method_8045().method_8320(placementPos).method_45474();
    }
}
