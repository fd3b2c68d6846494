// Stand-in for Fabric API's FabricItemGroup (item group v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

public final class FabricItemGroup {
    private FabricItemGroup() {
    }

    /** A builder for a mod's creative tab. */
    public static class_1761.class_7913 builder() {
        return new class_1761.class_7913();
    }
}
