// Stand-in for Fabric API's WorldRenderContext (client rendering v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;

public interface WorldRenderContext {
    class_4587 matrixStack();

    class_4597 consumers();

    class_638 world();

    class_4184 camera();

    /** The block whose outline is about to be drawn. */
    interface BlockOutlineContext {
        class_2338 blockPos();

        class_2680 blockState();
    }

    /** A plain context for tries and tests. */
    record Plain(class_4587 matrixStack, class_4597 consumers, class_638 world, class_4184 camera)
            implements WorldRenderContext {
    }

    /** A plain outline context for tries and tests. */
    record PlainBlockOutline(class_2338 blockPos, class_2680 blockState) implements BlockOutlineContext {
    }
}
