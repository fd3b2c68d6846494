// Stand-in for Minecraft 1.21.1's FluidState (intermediary class_3610): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_3610 {
    private final class_3611 fluid;

    class_3610(class_3611 fluid) {
        this.fluid = fluid;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return tag.contains(fluid);
    }

    public boolean isEmpty() {
        return fluid == class_3611.EMPTY;
    }
}
