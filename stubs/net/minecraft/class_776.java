// Stand-in for Minecraft 1.21.1's BlockRenderManager (intermediary class_776): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_776 {
    /** A block model drawn: the state and the transform in force then. */
    public record DrawnBlock(class_2680 state, Matrix4f transform) {
    }

    /** Every block drawn by method_3353, in drawing order. */
    public final List<DrawnBlock> drawnBlocks = new ArrayList<>();

    /** renderBlockAsEntity: records the state with a copy of the matrix in force. */
    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light,
            int overlay) {
        drawnBlocks.add(new DrawnBlock(state, new Matrix4f(matrices.peek())));
    }
}
