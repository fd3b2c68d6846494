/*
 * Checks the client side of the mod after Gra has started it. First it checks what went into the
 * render-layer, colour, item-predicate, particle, block-entity-renderer and networking registries.
 * Petal and sprinkler particles are driven by displayTick and tickParticles on the client world.
 * The planting grid is checked through the BLOCK_OUTLINE event, counting the boxes recorded in
 * class_761.drawnBoxes. The pot renderer is checked by the transforms it records on class_776, and
 * the bouquet and item predicates by calling the registered providers directly.
 */
package pl.brileria.kwiaty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.brileria.kwiaty.Gra.poz;

import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3872;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5272;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_703;
import net.minecraft.class_761;
import net.minecraft.class_776;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import pl.brileria.kwiaty.blok.DoniczkaBlockEntity;
import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.KwiatWDonicy;
import pl.brileria.kwiaty.blok.PaletaOdmian;
import pl.brileria.kwiaty.blok.ZraszaczBlock;
import pl.brileria.kwiaty.client.PlatekCzasteczka;
import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.registry.ModBlockEntities;
import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModCzasteczki;
import pl.brileria.kwiaty.registry.ModItemy;
import pl.brileria.kwiaty.registry.ModKomponenty;
import pl.brileria.kwiaty.registry.ModKwiaty;
import pl.brileria.kwiaty.siec.OtworzPoradnikPayload;

/** What the client entrypoint registers, and what the host's client calls. */
class KlientTest {
    private final Gra gra = new Gra();

    /**
     * Returns a bloom, growth stage 3, of the given species and variant.
     */
    private class_2680 kwitnacy(KwiatGatunek gatunek, int odmiana) {
        return ModKwiaty.blok(gatunek).method_9564().method_11657(KwiatBlock.ODMIANA, odmiana).method_11657(KwiatBlock.WZROST, 3);
    }

    @Test
    void clientStartRegistersLayersReceiversColoursPredicatesAndRenderers() {
        // All 44 flower blocks share the class_1921.method_23581() layer, while the 17 vases use
        // class_1921.method_23583().
        for (class_2248 kwiat : ModKwiaty.wszystkieKwiatowe()) {
            assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(kwiat));
        }
        assertEquals(44, ModKwiaty.wszystkieKwiatowe().size());
        assertEquals(17, ModBloki.wazony().size());
        ModBloki.wazony().forEach(w -> assertSame(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.get(w)));
        assertNotNull(ColorProviderRegistry.ITEM.get(ModItemy.BUKIET));
        // Every cut flower has an "odmiana" predicate, and exactly six of the mod's items have a
        // "napelniona" predicate.
        ModKwiaty.kwiatyCiete().forEach(c -> assertNotNull(class_5272.get(c, KwiatyMod.id("odmiana"))));
        assertEquals(6, ModItemy.wszystkie().stream().filter(i -> class_5272.get(i, KwiatyMod.id("napelniona")) != null).count());
        assertNotNull(ParticleFactoryRegistry.getInstance().get(ModCzasteczki.PLATEK));
        assertNotNull(class_5616.get(ModBlockEntities.DONICZKA));
        // Receiving the guide payload opens a class_3872 screen on the client.
        ClientPlayNetworking.receive(new OtworzPoradnikPayload());
        assertInstanceOf(class_3872.class, class_310.method_1551().currentScreen);
        // With null context and outline, the handler returns true, which lets the normal outline
        // draw.
        assertTrue(WorldRenderEvents.BLOCK_OUTLINE.invoker().beforeBlockOutline(null, null), "the normal outline draws");
    }

    @Test
    void bloomsShedPetalsInTheirColourThatFallDriftSpinAndDie() {
        class_2338 kwiat = poz(0, 65, 0);
        gra.postaw(kwiat.method_10074(), class_2246.GRASS_BLOCK);
        // A wilted bloom is given 500 display ticks to show that it sheds no petals.
        gra.postaw(kwiat, kwitnacy(KwiatGatunek.HORTENSJA, 6).method_11657(KwiatBlock.SUCHOSC, 2));
        for (int i = 0; i < 500; i++) {
            gra.klient.displayTick(kwiat);
        }
        assertTrue(gra.klient.particles().isEmpty(), "a wilted bloom sheds nothing");
        gra.postaw(kwiat, kwitnacy(KwiatGatunek.HORTENSJA, 6));
        while (gra.klient.particles().isEmpty()) {
            gra.klient.displayTick(kwiat);
        }
        class_703 platek = gra.klient.particles().get(0);
        assertInstanceOf(PlatekCzasteczka.class, platek);
        int kolor = PaletaOdmian.kolor(KwiatGatunek.HORTENSJA, 6);
        // The petal's red and blue come from the palette colour. For example, red is bits 16 to 23
        // divided by 255, so 0xFF0000 would give 1.0.
        assertEquals((kolor >> 16 & 255) / 255F, platek.red(), 1e-3);
        assertEquals((kolor & 255) / 255F, platek.blue(), 1e-3);
        double x = platek.field_3874;
        double y = platek.field_3854;
        float kat = platek.field_3839;
        // After 30 ticks the petal is lower by less than 0.5 and has moved sideways and turned. It
        // must then die within 260 more ticks with its on-ground flag set.
        for (int t = 0; t < 30; t++) {
            gra.klient.tickParticles();
        }
        assertTrue(platek.field_3854 < y && y - platek.field_3854 < 0.5, "falls slowly");
        assertTrue(platek.field_3874 != x && platek.field_3839 != kat, "drifts and spins");
        for (int t = 0; t < 260 && platek.isAlive(); t++) {
            gra.klient.tickParticles();
        }
        assertFalse(platek.isAlive());
        assertTrue(platek.field_3845, "landed on the ground");

        // Three more sources shed at once: a wild lily at y 65, a lotus bloom in a pot at y 90,
        // and an active sprinkler at (5, 64, 0).
        gra.postaw(kwiat, ModKwiaty.dziki(KwiatGatunek.LILIA).method_9564());
        gra.postaw(poz(0, 90, 0), ModBloki.DONICZKA_TERAKOTA);
        ((DoniczkaBlockEntity) gra.swiat.method_8321(poz(0, 90, 0))).dodaj(new KwiatWDonicy(kwitnacy(KwiatGatunek.LOTOS, 1), 0, 0));
        gra.postaw(poz(5, 64, 0), ModBloki.ZRASZACZ.method_9564().method_11657(ZraszaczBlock.AKTYWNY, true));
        for (int i = 0; i < 2000; i++) {
            gra.klient.displayTick(kwiat);
            gra.klient.displayTick(poz(0, 90, 0));
            gra.klient.displayTick(poz(5, 64, 0));
        }
        // Particles above y 89 can only come from the pot at y 90. Particles below y 66 with the
        // lily's red come from the wild lily.
        List<class_703> wPowietrzu = gra.klient.particles().stream().filter(p -> p.field_3854 > 89).toList();
        assertFalse(wPowietrzu.isEmpty(), "a pot's bloom sheds too");
        assertTrue(gra.klient.particles().stream().anyMatch(p -> p.field_3854 < 66 && p.red() == (PaletaOdmian.kolor(KwiatGatunek.LILIA, 0) >> 16 & 255) / 255F));
        assertTrue(gra.klient.particles.stream().anyMatch(p -> p.effect() == class_2398.field_11202));
        class_703 lecacy = wPowietrzu.get(0);
        // A petal from the pot must be dead within 261 ticks.
        for (int t = 0; t < 261; t++) {
            gra.klient.tickParticles();
        }
        assertFalse(lecacy.isAlive(), "gone after 260 ticks");
    }

    /**
     * Puts the item in the main hand and aims the crosshair at (hx, 1, hz) on the given face of
     * pos. It clears the recorded boxes, fires BLOCK_OUTLINE with a do-nothing vertex consumer and
     * a camera at the origin, and returns how many boxes were drawn.
     */
    private int siatka(class_1799 wRece, class_2338 pos, class_2350 strona, double hx, double hz) {
        gra.gracz.setStackInHand(class_1268.MAIN_HAND, wRece);
        class_310.method_1551().field_1765 = new class_3965(new class_243(pos.method_10263() + hx, pos.method_10264() + 1,
                pos.method_10260() + hz), strona, pos, false);
        class_761.drawnBoxes.clear();
        assertTrue(WorldRenderEvents.BLOCK_OUTLINE.invoker().beforeBlockOutline(new WorldRenderContext.Plain(new class_4587(),
                warstwa -> new class_4588() { }, gra.klient, new class_4184(new class_243(0, 0, 0))),
                new WorldRenderContext.PlainBlockOutline(pos, gra.stan(pos))));
        return class_761.drawnBoxes.size();
    }

    @Test
    void plantingGridDrawsThePotsSlotsOrAThreeByThreeOnDirt() {
        class_2338 donica = poz(0, 64, 0);
        gra.postaw(donica, ModBloki.DONICZKA_TERAKOTA);
        // Aiming at (0.8, 0.2) targets the slot with minX above 0.5 and minZ below 0.5. That box
        // is 0.06 tall with red 1.0, and the other three are 0.015 tall with red 0.4, all starting
        // at y 64 + 6/16.
        assertEquals(4, siatka(Gra.sadzonka(KwiatGatunek.ROZA, 0), donica, class_2350.field_11036, 0.8, 0.2));
        for (class_761.DrawnBox pole : class_761.drawnBoxes) {
            assertEquals(64 + 6 / 16.0, pole.box().minY, 1e-6);
            boolean cel = pole.box().minX > 0.5 && pole.box().minZ < 0.5;
            assertEquals(cel ? 0.06 : 0.015, pole.box().maxY - pole.box().minY, 1e-4);
            assertEquals(cel ? 1.0F : 0.4F, pole.red(), 1e-6);
        }
        // A vanilla rose bush held over the pot gets the same four-box grid.
        assertEquals(4, siatka(Gra.stos(class_2246.ROSE_BUSH.method_8389(), 1), donica, class_2350.field_11036, 0.5, 0.5));

        class_2338 ziemia = poz(3, 64, 0);
        gra.postaw(ziemia, class_2246.DIRT);
        // Open dirt gets a 3x3 grid of 9 boxes on its top at y 65. A side face, a non-plantable
        // item, a block over the dirt, or stone instead of dirt each give none.
        assertEquals(9, siatka(Gra.sadzonka(KwiatGatunek.ROZA, 0), ziemia, class_2350.field_11036, 0.5, 0.5));
        assertEquals(65, class_761.drawnBoxes.get(0).box().minY, 1e-6);
        assertEquals(0, siatka(Gra.sadzonka(KwiatGatunek.ROZA, 0), ziemia, class_2350.field_11043, 0.5, 0.5), "side face");
        assertEquals(0, siatka(Gra.stos(ModItemy.NAWOZ, 1), ziemia, class_2350.field_11036, 0.5, 0.5), "not plantable");
        gra.postaw(ziemia.method_10084(), class_2246.STONE);
        assertEquals(0, siatka(Gra.sadzonka(KwiatGatunek.ROZA, 0), ziemia, class_2350.field_11036, 0.5, 0.5), "covered dirt");
        gra.postaw(ziemia, class_2246.STONE);
        assertEquals(0, siatka(Gra.sadzonka(KwiatGatunek.ROZA, 0), ziemia, class_2350.field_11036, 0.5, 0.5));
    }

    @Test
    void potRendererDrawsEachPlantAtItsSlotScaledAndTheVaseOffsetAndTurned() {
        class_5614<DoniczkaBlockEntity> fabryka = class_5616.get(ModBlockEntities.DONICZKA);
        class_776 bloki = new class_776();
        // The renderer records each block it draws, with its transform, in bloki.drawnBlocks.
        var renderer = fabryka.create(new class_5614.class_5615(bloki));
        gra.postaw(poz(0, 64, 0), ModBloki.DONICA_TERAKOTA);
        DoniczkaBlockEntity donica = (DoniczkaBlockEntity) gra.swiat.method_8321(poz(0, 64, 0));
        renderer.method_3569(donica, 0, new class_4587(), warstwa -> new class_4588() { }, 0, 0);
        // An empty pot draws no plant.
        assertTrue(bloki.drawnBlocks.isEmpty());
        donica.dodaj(new KwiatWDonicy(kwitnacy(KwiatGatunek.ROZA, 2), 1, 0));
        renderer.method_3569(donica, 0, new class_4587(), warstwa -> new class_4588() { }, 0, 0);
        assertEquals(1, bloki.drawnBlocks.size());
        // The bottom centre (0.5, 0, 0.5) of the drawn block lands at x 0.63 and z 0.37 for slot
        // (1, 0). Its y is 14/16 + 0.125 * 0.55 = 0.94375, with a scale of 0.55.
        Vector3f srodek = bloki.drawnBlocks.get(0).transform().transformPosition(new Vector3f(0.5F, 0, 0.5F));
        assertEquals(0.63, srodek.x, 1e-4);
        assertEquals(14 / 16.0 + 0.125 * 0.55, srodek.y, 1e-4);
        assertEquals(0.37, srodek.z, 1e-4);
        assertEquals(0.55, bloki.drawnBlocks.get(0).transform().getScale(new Vector3f()).x, 1e-4);

        gra.postaw(poz(2, 64, 0), ModBloki.WAZON_TERAKOTA);
        DoniczkaBlockEntity wazon = (DoniczkaBlockEntity) gra.swiat.method_8321(poz(2, 64, 0));
        wazon.dodaj(new KwiatWDonicy(kwitnacy(KwiatGatunek.ROZA, 2), 1, 0));
        bloki.drawnBlocks.clear();
        renderer.method_3569(wazon, 0, new class_4587(), warstwa -> new class_4588() { }, 0, 0);
        var macierz = bloki.drawnBlocks.get(0).transform();
        Vector3f srodekWazonu = macierz.transformPosition(new Vector3f(0.5F, 0, 0.5F));
        // In a vase the centre sits at 12/16 - 0.40 * 0.5 + 0.125 * 0.5 = 0.6125. The x axis is
        // turned 22 degrees, so its x part is cos 22 degrees, about 0.927.
        assertEquals(12 / 16.0 - 0.40 * 0.5 + 0.125 * 0.5, srodekWazonu.y, 1e-4);
        Vector3f os = macierz.transformDirection(new Vector3f(1, 0, 0)).normalize();
        assertEquals(Math.cos(Math.toRadians(22)), os.x, 1e-4);
    }

    @Test
    void bouquetLayersTakeTheirFlowersColoursAndPredicatesReadVariantAndWater() {
        class_1799 bukiet = Gra.stos(ModItemy.BUKIET, 1);
        BukietItem.dodaj(bukiet, KwiatGatunek.IRYS, 7);
        var kolory = ColorProviderRegistry.ITEM.get(ModItemy.BUKIET);
        // Layer 0 is opaque white, layer 1 is the iris variant 7 palette colour made opaque, and
        // layer 2 is 0 because the bouquet holds only one flower.
        assertEquals(0xFFFFFFFF, kolory.getColor(bukiet, 0));
        assertEquals(0xFF000000 | PaletaOdmian.kolor(KwiatGatunek.IRYS, 7), kolory.getColor(bukiet, 1));
        assertEquals(0, kolory.getColor(bukiet, 2));

        class_1792 ciety = ModKwiaty.kwiatCiety(KwiatGatunek.IRYS);
        // The "odmiana" predicate returns the stack's variant as a float, here 11.
        assertEquals(11F, class_5272.get(ciety, KwiatyMod.id("odmiana"))
                .unclampedCall(KwiatCietyItem.zOdmiana(ciety, 11), gra.klient, null, 0));
        class_1799 konewka = Gra.stos(ModItemy.KONEWKA_DIAMENTOWA, 1);
        var napelniona = class_5272.get(ModItemy.KONEWKA_DIAMENTOWA, KwiatyMod.id("napelniona"));
        // "napelniona" gives 0 for a can with no water and 1 once the WODA component is set to 1.
        assertEquals(0F, napelniona.unclampedCall(konewka, gra.klient, null, 0));
        konewka.method_57379(ModKomponenty.WODA, 1);
        assertEquals(1F, napelniona.unclampedCall(konewka, gra.klient, null, 0));
    }
}
