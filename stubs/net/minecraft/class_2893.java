// Stand-in for Minecraft 1.21.1's GenerationStep (intermediary class_2893): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_2893 {
    private class_2893() {
    }

    /** GenerationStep.Feature: the steps in which a biome places its features, in order. */
    public enum class_2895 {
        RAW_GENERATION,
        LAKES,
        LOCAL_MODIFICATIONS,
        UNDERGROUND_STRUCTURES,
        SURFACE_STRUCTURES,
        STRONGHOLDS,
        UNDERGROUND_ORES,
        UNDERGROUND_DECORATION,
        FLUID_SPRINGS,
        /** VEGETAL_DECORATION */
        field_13178,
        TOP_LAYER_MODIFICATION
    }
}
