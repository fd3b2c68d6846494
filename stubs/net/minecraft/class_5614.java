// Stand-in for Minecraft 1.21.1's BlockEntityRendererFactory (intermediary class_5614): a plain host stand-in for the kwiaty mod.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5614.class_5615 context);

    /** Context: what a renderer gets when it is made. */
    class class_5615 {
        private final class_776 renderManager;

        public class_5615(class_776 renderManager) {
            this.renderManager = renderManager;
        }

        /** getRenderManager */
        public class_776 method_32141() {
            return renderManager;
        }
    }
}
