/*
 * Starts the mod and asks BiomeModifications which features the mod added to each biome key. It
 * checks that savanna gets exactly four and desert none. Then, for each entry in
 * MapaBiomow.WSZYSTKIE, it checks the dense "<id>_dziki_gesty" feature in the main biome and the
 * sparser "<id>_dziki" feature in each side biome; both place the "<id>_dziki" block.
 */
package pl.brileria.kwiaty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1972;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

import org.junit.jupiter.api.Test;

import pl.brileria.kwiaty.registry.MapaBiomow;

/** The host asks which wild flowers the mod adds to a biome, resolved from the mod's data. */
class GenerowanieTest {

    @Test
    void savannaGetsDenseGerberaAndTulipAndSparseDahliaAndLisianthus() {
        FabricLoaderImpl.start();
        // Each feature becomes "feature path>block path", and the list is sorted before comparing,
        // so the order in which features come back does not matter.
        List<String> sawanna = BiomeModifications.featuresFor(class_1972.field_9449).stream()
                .map(c -> c.id().path() + ">" + c.block().path()).toList();
        assertEquals(List.of("dalia_dziki>dalia_dziki", "eustoma_dziki>eustoma_dziki",
                "gerbera_dziki_gesty>gerbera_dziki", "tulipan_dziki_gesty>tulipan_dziki"), sawanna.stream().sorted().toList());
        // The desert key is built by hand from the "worldgen/biome" registry key and the id
        // "desert".
        assertTrue(BiomeModifications.featuresFor(class_5321.method_29179(class_5321.ofRegistry(class_2960.parse("worldgen/biome")),
                class_2960.parse("desert"))).isEmpty());

        // The count is one per species for its dense feature, plus one more if the species has any
        // side biomes. For example, a species with side biomes adds 2 and one without adds 1, and
        // the total must be 43.
        int klucze = 0;
        for (MapaBiomow.Wystepowanie w : MapaBiomow.WSZYSTKIE) {
            String id = w.gatunek().id();
            class_6796 gesta = BiomeModifications.featuresFor(w.glowny()).stream()
                    .filter(c -> c.id().path().equals(id + "_dziki_gesty")).findFirst().orElseThrow();
            assertEquals(id + "_dziki", gesta.block().path());
            klucze++;
            for (var biom : w.poboczne()) {
                class_6796 rzadka = BiomeModifications.featuresFor(biom).stream()
                        .filter(c -> c.id().path().equals(id + "_dziki")).findFirst().orElseThrow();
                assertEquals(id + "_dziki", rzadka.block().path());
                // A side biome's feature is sparser if it is rarer or places fewer per attempt.
                assertTrue(rzadka.rarity() > gesta.rarity() || rzadka.count() < gesta.count());
            }
            klucze += w.poboczne().isEmpty() ? 0 : 1;
        }
        assertEquals(43, klucze);
    }
}
