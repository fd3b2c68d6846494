// Stand-in for Fabric API's WorldRenderEvents (client rendering v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;

public final class WorldRenderEvents {
    /** Called before the host draws the outline of the targeted block; false from any listener skips that outline. */
    public static final OutlineEvent BLOCK_OUTLINE = new OutlineEvent();

    private WorldRenderEvents() {
    }

    @FunctionalInterface
    public interface BlockOutline {
        boolean beforeBlockOutline(WorldRenderContext worldRenderContext,
                WorldRenderContext.BlockOutlineContext blockOutlineContext);
    }

    /** The BLOCK_OUTLINE event: keeps its listeners in registration order. */
    public static final class OutlineEvent {
        private final List<BlockOutline> listeners = new ArrayList<>();

        public void register(BlockOutline listener) {
            listeners.add(listener);
        }

        /** Calls every listener; true (draw the outline) unless one of them returned false. */
        public BlockOutline invoker() {
            return (context, outline) -> {
                boolean draw = true;
                for (BlockOutline listener : List.copyOf(listeners)) {
                    if (!listener.beforeBlockOutline(context, outline)) {
                        draw = false;
                    }
                }
                return draw;
            };
        }
    }
}
