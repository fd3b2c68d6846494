/*
 * Starts the mod through the Fabric loader once for the class, capturing System.err so the start
 * message can be checked, then verifies registry contents by counting ids in the kwiaty namespace.
 * The counts for blocks, items, the creative tab and biome features are tied together through the
 * 22 species and 75 blocks, so adding content changes several numbers at once.
 */
package pl.brileria.kwiaty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_6796;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pl.brileria.kwiaty.blok.DoniczkaBlock;
import pl.brileria.kwiaty.blok.DzikiKwiatBlock;
import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.registry.MapaBiomow;
import pl.brileria.kwiaty.registry.ModBlockEntities;
import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModGrupaKreatywna;
import pl.brileria.kwiaty.registry.ModItemy;
import pl.brileria.kwiaty.registry.ModKwiaty;
import pl.brileria.kwiaty.siec.OtworzDziennikPayload;
import pl.brileria.kwiaty.siec.OtworzPoradnikPayload;

/** The main entrypoint, started by the loader, registers everything under "kwiaty". */
class StartTest {

    /**
     * Counts only entries whose id has namespace kwiaty, so vanilla entries in the same registry
     * are ignored.
     */
    private static <T> long naszych(class_2378<T> rejestr) {
        return rejestr.values().stream().filter(w -> rejestr.getId(w).namespace().equals("kwiaty")).count();
    }

    /**
     * Static so it outlives the single start; it holds everything written to System.err while the
     * mod started.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    /** The game starts the mod once: this JVM's first start, with the log captured. */
    @BeforeAll
    static void start() {
        // The finally block restores System.err even if start throws, so later output is not
        // swallowed.
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG, true));
        try {
            FabricLoaderImpl.start();
        } finally {
            System.setErr(err);
        }
    }

    @Test
    void startRegistersTheModsContentAndLogs() {
        assertTrue(LOG.toString().contains("Ogrod sie budzi."), LOG.toString());

        // Exactly four kwiaty entries in this registry, odkryte_odmiany among them.
        assertEquals(4, naszych(class_7923.field_49658));
        assertNotNull(class_7923.field_49658.get(KwiatyMod.id("odkryte_odmiany")));
        assertNotNull(class_7923.field_41180.get(KwiatyMod.id("platek")));
        // Each of the 75 blocks is registered under kwiaty with an item under the same id.
        assertEquals(75, ModBloki.wszystkie().size());
        for (class_2248 blok : ModBloki.wszystkie()) {
            class_2960 id = class_7923.field_41175.getId(blok);
            assertEquals("kwiaty", id.namespace());
            assertSame(blok.method_8389(), class_7923.field_41178.get(id));
        }
        // All blocks but one are pots, and the DONICZKA block-entity type is bound to exactly
        // those 74.
        List<class_2248> donice = ModBloki.wszystkie().stream().filter(b -> b instanceof DoniczkaBlock).toList();
        assertEquals(74, donice.size());
        assertEquals(Set.copyOf(donice), ModBlockEntities.DONICZKA.blocks());
        assertSame(ModBlockEntities.DONICZKA, class_7923.field_41181.get(KwiatyMod.id("doniczka")));
        // Each species adds a flower block, a wild block with suffix _dziki, a seedling and a cut
        // flower, all ids built from gatunek.id().
        for (KwiatGatunek gatunek : KwiatGatunek.values()) {
            assertTrue(class_7923.field_41175.get(KwiatyMod.id(gatunek.id())) instanceof KwiatBlock);
            assertTrue(class_7923.field_41175.get(KwiatyMod.id(gatunek.id() + "_dziki")) instanceof DzikiKwiatBlock);
            assertSame(ModKwiaty.sadzonka(gatunek), class_7923.field_41178.get(KwiatyMod.id("sadzonka_" + gatunek.id())));
            assertSame(ModKwiaty.kwiatCiety(gatunek), class_7923.field_41178.get(KwiatyMod.id("kwiat_ciety_" + gatunek.id())));
        }
        // With 22 species: blocks 75 + 22 + 22 = 119; items 75 block items + 44 seedlings and cut
        // flowers + 13 own items = 132.
        assertEquals(119, naszych(class_7923.field_41175));
        assertEquals(75 + 44 + 13, naszych(class_7923.field_41178));
        assertEquals(13, ModItemy.wszystkie().size());
        assertNotNull(class_7923.field_41189.get(KwiatyMod.id("przerob_kwiatu")));
        assertSame(ModGrupaKreatywna.OGROD, class_7923.field_44687.get(KwiatyMod.id("ogrod")));
        assertNotNull(PayloadTypeRegistry.playS2C().get(OtworzPoradnikPayload.ID.id()));
        assertNotNull(PayloadTypeRegistry.playS2C().get(OtworzDziennikPayload.ID.id()));

        // The Set drops features shared by several biomes; a path ending in _dziki_gesty does not
        // end in _dziki, so the two counts never overlap.
        Set<class_2960> cechy = new HashSet<>();
        for (MapaBiomow.Wystepowanie w : MapaBiomow.WSZYSTKIE) {
            BiomeModifications.featuresFor(w.glowny()).forEach(c -> cechy.add(c.id()));
            w.poboczne().forEach(b -> BiomeModifications.featuresFor(b).forEach(c -> cechy.add(c.id())));
        }
        assertEquals(22, cechy.stream().filter(id -> id.path().endsWith("_dziki_gesty")).count());
        assertEquals(21, cechy.stream().filter(id -> id.path().endsWith("_dziki")).count());

        // Registering another item under the existing id sekator after start throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> class_2378.method_10230(class_7923.field_41178,
                KwiatyMod.id("sekator"), new class_1792(new class_1792.class_1793())));
    }

    @Test
    void creativeTabListsSeedlingsCutFlowersItemsThenBlocks() {
        // The 132 entries come in four runs: seedlings 0 to 21, cut flowers 22 to 43, own items 44
        // to 56 and block items 57 to 131, each in its source list's order.
        List<class_1792> wpisy = ModGrupaKreatywna.OGROD.getEntries().stream().map(class_1799::method_7909).toList();
        assertEquals(22 + 22 + 13 + 75, wpisy.size());
        assertEquals(List.copyOf(ModKwiaty.sadzonki()), wpisy.subList(0, 22));
        assertEquals(List.copyOf(ModKwiaty.kwiatyCiete()), wpisy.subList(22, 44));
        assertEquals(ModItemy.wszystkie(), wpisy.subList(44, 57));
        assertEquals(ModBloki.wszystkie().stream().map(class_2248::method_8389).toList(), wpisy.subList(57, 132));
        assertSame(ModItemy.KONEWKA_MIEDZIANA, ModGrupaKreatywna.OGROD.getIcon().method_7909());
        assertEquals("itemGroup.kwiaty.ogrod", ((class_5250) ModGrupaKreatywna.OGROD.getDisplayName()).key());
    }
}
