/*
 * For each entry in MapaBiomow.WSZYSTKIE, adds placed-feature keys to biomes through Fabric's
 * BiomeModifications. "<id>_dziki_gesty" goes into the main biome, and "<id>_dziki" goes into the
 * side biomes. Only keys are referenced here; the features are looked up by these ids elsewhere.
 */
package pl.brileria.kwiaty.registry;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import pl.brileria.kwiaty.KwiatyMod;

public final class ModGenerowanie {

    private ModGenerowanie() {
    }

    public static void init() {
        for (MapaBiomow.Wystepowanie w : MapaBiomow.WSZYSTKIE) {
            String gatunek = w.gatunek().id();
            // Dominujący biom - gęste skupiska.
            BiomeModifications.addFeature(BiomeSelectors.includeByKey(w.glowny()),
                    class_2893.class_2895.field_13178, klucz(gatunek + "_dziki_gesty"));
            // Biomy uzupełniające - rzadsze rozsianie.
            if (!w.poboczne().isEmpty()) {
                // Skipped when the side list is empty, as for GOZDZIK, so no "_dziki" key is
                // requested for that species.
                BiomeModifications.addFeature(BiomeSelectors.includeByKey(w.poboczne()),
                        class_2893.class_2895.field_13178, klucz(gatunek + "_dziki"));
            }
        }
    }

    private static class_5321<class_6796> klucz(String nazwa) {
        // Combines registry field_41245 with KwiatyMod.id(nazwa). A species id "x" thus yields the
        // keys id("x_dziki_gesty") and id("x_dziki").
        return class_5321.method_29179(class_7924.field_41245, KwiatyMod.id(nazwa));
    }
}
