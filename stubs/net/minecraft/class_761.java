// Stand-in for Minecraft 1.21.1's WorldRenderer (intermediary class_761): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_761 {
    /** A drawn box outline: the box as the matrix in force placed it, and its colour. */
    public record DrawnBox(class_238 box, float red, float green, float blue, float alpha) {
    }

    /** Every box drawn by method_22982, in drawing order. */
    public static final List<DrawnBox> drawnBoxes = new ArrayList<>();

    /** drawBox: records the box's outline, transformed by the matrix in force, with its colour. */
    public static void method_22982(class_4587 matrices, class_4588 vertexConsumer, class_238 box, float red,
            float green, float blue, float alpha) {
        Matrix4f matrix = matrices.peek();
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int corner = 0; corner < 8; corner++) {
            Vector3f p = matrix.transformPosition(new Vector3f(
                    (float) ((corner & 1) == 0 ? box.minX : box.maxX),
                    (float) ((corner & 2) == 0 ? box.minY : box.maxY),
                    (float) ((corner & 4) == 0 ? box.minZ : box.maxZ)));
            min[0] = Math.min(min[0], p.x);
            min[1] = Math.min(min[1], p.y);
            min[2] = Math.min(min[2], p.z);
            max[0] = Math.max(max[0], p.x);
            max[1] = Math.max(max[1], p.y);
            max[2] = Math.max(max[2], p.z);
        }
        drawnBoxes.add(new DrawnBox(new class_238(min[0], min[1], min[2], max[0], max[1], max[2]), red, green, blue,
                alpha));
    }
}
