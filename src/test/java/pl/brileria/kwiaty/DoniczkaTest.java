/*
 * Drives a pot placed at (0, 64, 0) through the Gra harness and checks the plants it holds. Each
 * test places the pot, clicks its 2x2 soil slots with items through wPole, and ticks the world or
 * random-ticks the pot. It then reads the result back through the pot's block entity, the player's
 * inventory or the items dropped in the world. The tests cover planting and taking plants out,
 * soil drying and rain, tools acting on one slot, timed growth and breeding, and saving plus the
 * client copy.
 */
package pl.brileria.kwiaty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.brileria.kwiaty.Gra.poz;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2519;
import net.minecraft.class_7225;

import org.junit.jupiter.api.Test;

import pl.brileria.kwiaty.blok.DoniczkaBlock;
import pl.brileria.kwiaty.blok.DoniczkaBlockEntity;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.KwiatWDonicy;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModItemy;
import pl.brileria.kwiaty.registry.ModKwiaty;

/** Pots, their soil, their plants, growth and saving. */
class DoniczkaTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly started
     * world, client and player.
     */
    private final Gra gra = new Gra();
    private final class_2338 pos = poz(0, 64, 0);

    /**
     * The cast only makes sense after the test has placed a pot block at pos, so call this after
     * postaw.
     */
    private DoniczkaBlockEntity donica() {
        return (DoniczkaBlockEntity) gra.swiat.method_8321(pos);
    }

    /** Clicks the soil in the slot (x, z) of a 2x2 pot. */
    private class_1269 wPole(class_1799 stack, int x, int z) {
        // Slot index to hit point: 0.25 + x * 0.5 gives 0.25 for x = 0 and 0.75 for x = 1, the
        // middle of each half; z works the same way. The height is fixed at 14/16 of the block on
        // the top face.
        return gra.kliknij(stack, pos, class_2350.field_11036, 0.25 + x * 0.5, 14 / 16.0, 0.25 + z * 0.5);
    }

    @Test
    void potTakesSeedlingsAndVanillaFlowersGivesThemBackAndDropsAllWhenBroken() {
        gra.postaw(pos, ModBloki.DONICZKA_TERAKOTA);
        class_1799 sadzonki = Gra.sadzonka(KwiatGatunek.BRATEK, 4);
        // With three seedlings, one is spent on planting (3 to 2), and the refused click on the
        // occupied slot leaves the count at 2.
        sadzonki.setCount(3);
        assertTrue(wPole(sadzonki, 1, 0).isAccepted());
        KwiatWDonicy roslina = donica().wPolu(1, 0);
        assertEquals(4, roslina.odmiana());
        assertEquals(0, roslina.wzrost());
        assertEquals(2, sadzonki.getCount());
        assertFalse(wPole(sadzonki, 1, 0).isAccepted(), "occupied slot");
        assertEquals(2, sadzonki.getCount());
        // A vanilla dandelion is accepted and kept as its block state, read back through stan().
        assertTrue(wPole(Gra.stos(class_2246.DANDELION.method_8389(), 1), 0, 1).isAccepted());
        assertSame(class_2246.DANDELION, donica().wPolu(0, 1).stan().method_26204());
        // The seed bag is not a plantable item, so slot (0, 0) stays empty.
        assertFalse(wPole(Gra.stos(ModItemy.TORBA_NASION, 1), 0, 0).isAccepted());
        assertNull(donica().wPolu(0, 0));

        // An empty-handed click on a stage-0 plant takes it out again, and it lands in inventory
        // slot 0 with its variant 4 kept.
        assertTrue(wPole(class_1799.field_8037, 1, 0).isAccepted());
        assertNull(donica().wPolu(1, 0));
        assertEquals(4, SadzonkaItem.odmiana(gra.gracz.method_31548().method_5438(0)));

        // The seedling planted here is grown one stage with fertiliser, and after that an empty
        // hand gets PASS instead of the plant.
        assertTrue(wPole(sadzonki, 0, 0).isAccepted());
        assertTrue(wPole(Gra.stos(ModItemy.NAWOZ, 1), 0, 0).isAccepted());
        assertEquals(class_1269.field_5811, wPole(class_1799.field_8037, 0, 0), "grown plants stay");
        assertTrue(wPole(class_1799.field_8037, 0, 1).isAccepted(), "a foreign flower always comes out");

        // By now only slot (0, 0) holds a plant, so breaking drops exactly two stacks: first the
        // seedling, then the pot item.
        gra.gracz.breakBlock(pos);
        List<class_1799> upuszczone = gra.upuszczone();
        assertEquals(2, upuszczone.size());
        assertSame(ModKwiaty.sadzonka(KwiatGatunek.BRATEK), upuszczone.get(0).method_7909());
        assertEquals(4, SadzonkaItem.odmiana(upuszczone.get(0)));
        assertSame(ModBloki.DONICZKA_TERAKOTA.method_8389(), upuszczone.get(1).method_7909());
    }

    @Test
    void soilDriesOneStepEvery857TicksAndRainRefillsIt() {
        gra.postaw(pos, ModBloki.DONICA_TERAKOTA);
        // Watering reports success and fills moisture to its top value, 7.
        assertTrue(DoniczkaBlock.podlej(gra.swiat, pos, gra.stan(pos)));
        assertEquals(7, gra.stan(pos).method_11654(DoniczkaBlock.WILGOTNOSC));
        // Each 857 world ticks lower moisture by one: 6 after 857 ticks, down to 0 after 7 * 857 =
        // 5999 ticks.
        for (int krok = 6; krok >= 0; krok--) {
            for (int t = 0; t < 857; t++) {
                gra.swiat.tick();
            }
            assertEquals(krok, gra.stan(pos).method_11654(DoniczkaBlock.WILGOTNOSC));
        }
        // A further 2000 ticks leave moisture at 0, so it does not go below the bottom of its
        // range.
        for (int t = 0; t < 2000; t++) {
            gra.swiat.tick();
        }
        assertEquals(0, gra.stan(pos).method_11654(DoniczkaBlock.WILGOTNOSC));
        // While it rains, a single random tick refills dry soil from 0 straight to 7.
        gra.swiat.raining = true;
        gra.swiat.randomTick(pos);
        assertEquals(7, gra.stan(pos).method_11654(DoniczkaBlock.WILGOTNOSC));
    }

    @Test
    void toolsActOnThePlantInTheClickedSlot() {
        gra.postaw(pos, ModBloki.DONICA_TERAKOTA);
        // There are two lotus plants, variant 2 at (0, 0) and variant 5 at (1, 1), so each tool
        // can be checked against the untouched slot.
        wPole(Gra.sadzonka(KwiatGatunek.LOTOS, 2), 0, 0);
        wPole(Gra.sadzonka(KwiatGatunek.LOTOS, 5), 1, 1);
        class_1799 sekator = Gra.stos(ModItemy.SEKATOR, 1);
        // A stage-0 plant is not ready, so the pruner gets PASS.
        assertEquals(class_1269.field_5811, wPole(sekator, 0, 0), "not ready");
        class_1799 nawoz = Gra.stos(ModItemy.NAWOZ, 9);
        // Three uses of fertiliser take (0, 0) from stage 0 to 3, while (1, 1) stays at 0. A
        // fourth use is refused on the bloom, so 9 - 3 = 6 remain.
        for (int i = 0; i < 3; i++) {
            assertTrue(wPole(nawoz, 0, 0).isAccepted());
        }
        assertEquals(3, donica().wPolu(0, 0).wzrost());
        assertEquals(0, donica().wPolu(1, 1).wzrost());
        assertEquals(class_1269.field_5811, wPole(nawoz, 0, 0), "already blooming");
        assertEquals(6, nawoz.getCount());

        // Pruning a bloom sets it back to stage 1, costs the pruner one point of damage, and puts
        // the cut flower in inventory slot 1.
        assertTrue(wPole(sekator, 0, 0).isAccepted());
        assertEquals(1, donica().wPolu(0, 0).wzrost());
        assertEquals(1, sekator.getDamage());
        class_1799 ciety = gra.gracz.method_31548().method_5438(1);
        assertSame(ModKwiaty.kwiatCiety(KwiatGatunek.LOTOS), ciety.method_7909());

        // Slots 1 to MAIN_SIZE - 1 are filled with full stone stacks, so the next cut flower has
        // no room and must be dropped in the world. Two fertiliser uses first regrow the plant
        // from 1 to 3.
        for (int i = 1; i < class_1661.MAIN_SIZE; i++) {
            gra.gracz.method_31548().setStack(i, Gra.stos(class_2246.STONE.method_8389(), 64));
        }
        wPole(nawoz, 0, 0);
        wPole(nawoz, 0, 0);
        assertTrue(wPole(sekator, 0, 0).isAccepted());
        assertTrue(gra.upuszczone().get(0).method_7909() instanceof KwiatCietyItem, "full inventory: to the ground");

        // The plant at (1, 1) is fertilised from 0 to 3. The bouquet then records the lotus
        // variant 5 code and, like the pruner, leaves the plant at stage 1.
        class_1799 bukiet = Gra.stos(ModItemy.BUKIET, 1);
        wPole(nawoz, 1, 1);
        wPole(nawoz, 1, 1);
        wPole(nawoz, 1, 1);
        assertTrue(wPole(bukiet, 1, 1).isAccepted());
        assertEquals(List.of(Odmiany.kod(KwiatGatunek.LOTOS, 5)), BukietItem.kwiaty(bukiet));
        assertEquals(1, donica().wPolu(1, 1).wzrost());
    }

    @Test
    void plantsInAPotGrowEvery1360TicksAndBloomingPairsDropAChildAbove() {
        gra.postaw(pos, ModBloki.DONICA_TERAKOTA);
        // Rain stays on for the whole test; the drying test shows that it refills the pot's soil.
        gra.swiat.raining = true;
        wPole(Gra.sadzonka(KwiatGatunek.GERBERA, 3), 0, 0);
        for (int t = 0; t < 1359; t++) {
            gra.swiat.tick();
        }
        // After 1359 ticks the loop counts every further tick until the first stage appears. The
        // total must be a multiple of 1360, for example exactly 1360.
        int t = 1359;
        while (donica().wPolu(0, 0).wzrost() == 0) {
            gra.swiat.tick();
            t++;
        }
        assertEquals(0, t % 1360, "growth only on a step");

        // A second gerbera of a different variant (9) goes next to the first one, and both are
        // brought to bloom so they can breed.
        wPole(Gra.sadzonka(KwiatGatunek.GERBERA, 9), 1, 0);
        class_1799 nawoz = Gra.stos(ModItemy.NAWOZ, 9);
        while (donica().wPolu(0, 0).wzrost() < 3) {
            wPole(nawoz, 0, 0);
        }
        for (int i = 0; i < 3; i++) {
            wPole(nawoz, 1, 0);
        }
        // The loop stops at the first drop and gives up after 400 growth steps (400 * 1360 =
        // 544000 ticks).
        for (int i = 0; i < 400 * 1360 && gra.upuszczone().isEmpty(); i++) {
            gra.swiat.tick();
        }
        class_1799 dziecko = gra.upuszczone().get(0);
        assertSame(ModKwiaty.sadzonka(KwiatGatunek.GERBERA), dziecko.method_7909());
        // The pot sits at y 64, and the child is dropped above it at y 65.5.
        assertEquals(65.5, gra.swiat.items.get(0).getY());
    }

    @Test
    void plantsSurviveSavingAndReachTheClient() {
        gra.postaw(pos, ModBloki.DONICA_TERAKOTA);
        // A pot with no plants leaves the "rosliny" key out of its saved data altogether.
        assertFalse(donica().method_38244(class_7225.EMPTY).method_10545("rosliny"), "an empty pot writes no key");
        wPole(Gra.sadzonka(KwiatGatunek.PIWONIA, 12), 1, 0);
        wPole(Gra.stos(class_2246.ROSE_BUSH.method_8389(), 1), 0, 1);
        class_2487 nbt = donica().method_38244(class_7225.EMPTY);

        // A new block entity that reads the saved data must hold the same plant list. So must the
        // entity in the client world, which shows that placing and planting reached the client.
        DoniczkaBlockEntity wczytana = new DoniczkaBlockEntity(pos, gra.stan(pos));
        wczytana.read(nbt, class_7225.EMPTY);
        assertEquals(donica().rosliny(), wczytana.rosliny());
        assertEquals(donica().rosliny(), ((DoniczkaBlockEntity) gra.klient.method_8321(pos)).rosliny());

        // The saved list is replaced with a string, so the read has to cope with data of the wrong
        // type.
        nbt.method_10566("rosliny", new class_2519("nie lista"));
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is captured to check the log line, and it is restored in finally even if
        // read throws, so later output is not lost.
        System.setErr(new PrintStream(log, true));
        try {
            wczytana.read(nbt, class_7225.EMPTY);
        } finally {
            System.setErr(err);
        }
        // Bad data leaves the pot empty and logs a message that starts with "Odczyt donicy".
        assertTrue(wczytana.rosliny().isEmpty());
        assertTrue(log.toString().contains("Odczyt donicy"), log.toString());
    }
}
