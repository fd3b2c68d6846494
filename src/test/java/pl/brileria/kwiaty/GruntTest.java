/*
 * Exercises flowers growing in the ground: soil at (0, 64, 0) with the flower block directly above
 * it. Tests either plant by clicking or set block states directly with roslina and posadz. They
 * then drive random ticks, click with items or break blocks, and read properties, inventory,
 * drops, particles and sounds from the world. The checks cover planting position, drying and
 * recovery, what counts as water, light, crossing of variants, fertiliser, pruner, bouquet and
 * wild flowers.
 */
package pl.brileria.kwiaty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.brileria.kwiaty.Gra.poz;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3417;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

import pl.brileria.kwiaty.blok.DoniczkaBlock;
import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModCzasteczki;
import pl.brileria.kwiaty.registry.ModItemy;
import pl.brileria.kwiaty.registry.ModKwiaty;

/** Flowers on the ground, through clicks, ticks and breaking in the stand-in world. */
class GruntTest {
    private final Gra gra = new Gra();
    private final class_2338 ziemia = poz(0, 64, 0);
    /**
     * method_10084 gives the block above, (0, 65, 0).
     */
    private final class_2338 kwiat = ziemia.method_10084();

    /**
     * Builds the species block's default state with the variant and growth stage set; other
     * properties, such as dryness, keep their defaults.
     */
    private class_2680 roslina(KwiatGatunek gatunek, int odmiana, int wzrost) {
        return ModKwiaty.blok(gatunek).method_9564().method_11657(KwiatBlock.ODMIANA, odmiana)
                .method_11657(KwiatBlock.WZROST, wzrost);
    }

    /**
     * Grass is placed under pos before the plant itself, so the plant always has soil beneath it.
     */
    private void posadz(class_2338 pos, class_2680 stan) {
        gra.postaw(pos.method_10074(), class_2246.GRASS_BLOCK);
        gra.postaw(pos, stan);
    }

    @Test
    void seedlingIsPlantedInTheAimedFieldPickedAndBrokenBack() {
        gra.postaw(ziemia, class_2246.GRASS_BLOCK);
        class_1799 sadzonki = Gra.sadzonka(KwiatGatunek.ROZA, 7);
        sadzonki.setCount(2);
        // Hitting the top face at (0.9, 0.1) within the block must put the plant in field POZYCJA
        // 2. The seedling's variant 7 carries over to the block, and the count drops from 2 to 1.
        assertTrue(gra.kliknij(sadzonki, ziemia, class_2350.field_11036, 0.9, 1, 0.1).isAccepted());
        class_2680 stan = gra.stan(kwiat);
        assertSame(ModKwiaty.blok(KwiatGatunek.ROZA), stan.method_26204());
        assertEquals(7, stan.method_11654(KwiatBlock.ODMIANA));
        assertEquals(2, stan.method_11654(KwiatBlock.POZYCJA));
        assertEquals(0, stan.method_11654(KwiatBlock.WZROST));
        assertEquals(1, sadzonki.getCount());

        // Picking the block gives back a seedling with the same variant and the rarity component
        // that Odmiany.rzadkosc gives for that species and variant.
        class_1799 wybrany = gra.gracz.pickBlock(kwiat);
        assertSame(ModKwiaty.sadzonka(KwiatGatunek.ROZA), wybrany.method_7909());
        assertEquals(7, SadzonkaItem.odmiana(wybrany));
        assertEquals(Odmiany.rzadkosc(KwiatGatunek.ROZA, 7), wybrany.method_57824(class_9334.field_50073));

        gra.gracz.breakBlock(kwiat);
        assertTrue(gra.stan(kwiat).method_26215());
        assertEquals(7, SadzonkaItem.odmiana(gra.upuszczone().get(0)));

        // With stone as the soil, planting is refused: no block appears and no seedling is used.
        gra.postaw(ziemia, class_2246.STONE);
        assertFalse(gra.kliknij(sadzonki, ziemia).isAccepted());
        assertTrue(gra.stan(kwiat).method_26215());
        assertEquals(1, sadzonki.getCount());
    }

    @Test
    void plantDriesWithoutWaterThenRecoversGrowsAndSheds() {
        // There is no water within reach of this tulip, so 2000 random ticks raise dryness to 2
        // and the plant never grows.
        posadz(kwiat, roslina(KwiatGatunek.TULIPAN, 0, 0));
        for (int i = 0; i < 2000; i++) {
            gra.swiat.randomTick(kwiat);
        }
        assertEquals(2, gra.stan(kwiat).method_11654(KwiatBlock.SUCHOSC));
        assertEquals(0, gra.stan(kwiat).method_11654(KwiatBlock.WZROST));

        // Water four blocks away on each horizontal axis is enough. One random tick clears all
        // dryness but does not grow the plant in that same tick.
        gra.postaw(poz(4, 64, 4), class_2246.WATER);
        gra.swiat.randomTick(kwiat);
        assertEquals(0, gra.stan(kwiat).method_11654(KwiatBlock.SUCHOSC));
        assertEquals(0, gra.stan(kwiat).method_11654(KwiatBlock.WZROST));

        int wzrost = 0;
        // Growth may rise by at most one stage per random tick. The loop stops at stage 3 or after
        // 5000 ticks.
        for (int i = 0; i < 5000 && wzrost < 3; i++) {
            gra.swiat.randomTick(kwiat);
            int nowy = gra.stan(kwiat).method_11654(KwiatBlock.WZROST);
            assertTrue(nowy == wzrost || nowy == wzrost + 1);
            wzrost = nowy;
        }
        assertEquals(3, wzrost);
        // A bloom eventually sheds back to stage 2, giving the mod's petal particle and a sound.
        for (int i = 0; i < 5000 && gra.stan(kwiat).method_11654(KwiatBlock.WZROST) == 3; i++) {
            gra.swiat.randomTick(kwiat);
        }
        assertEquals(2, gra.stan(kwiat).method_11654(KwiatBlock.WZROST));
        assertTrue(gra.swiat.particles.stream().anyMatch(p -> p.effect().method_10295() == ModCzasteczki.PLATEK));
        assertTrue(gra.swiat.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_42557));
    }

    @Test
    void rainMoistFarmlandAndAWateredPotCountAsWaterButDarknessStopsGrowth() {
        // A lily with dryness 1 is reused for three checks of what counts as water under it.
        class_2680 sucha = roslina(KwiatGatunek.LILIA, 0, 0).method_11657(KwiatBlock.SUCHOSC, 1);
        gra.postaw(kwiat, sucha);
        // Farmland with moisture 3 counts as water.
        gra.postaw(ziemia, class_2246.FARMLAND.method_9564().method_11657(class_2741.field_12510, 3));
        gra.swiat.randomTick(kwiat);
        assertEquals(0, gra.stan(kwiat).method_11654(KwiatBlock.SUCHOSC));

        gra.postaw(kwiat, sucha);
        // The same dry lily standing on a pot whose moisture is 1 also counts as watered.
        gra.postaw(ziemia, ModBloki.DONICZKA_TERAKOTA.method_9564().method_11657(DoniczkaBlock.WILGOTNOSC, 1));
        gra.swiat.randomTick(kwiat);
        assertEquals(0, gra.stan(kwiat).method_11654(KwiatBlock.SUCHOSC));

        gra.postaw(kwiat, sucha);
        gra.postaw(ziemia, class_2246.GRASS_BLOCK);
        gra.swiat.randomTick(kwiat);
        // Plain grass gives no water, but rain does, and clears dryness in one tick.
        assertTrue(gra.stan(kwiat).method_11654(KwiatBlock.SUCHOSC) > 0, "dry grass is no water");
        gra.swiat.raining = true;
        gra.swiat.randomTick(kwiat);
        assertEquals(0, gra.stan(kwiat).method_11654(KwiatBlock.SUCHOSC));

        // Stone three blocks above cuts off light. Water three blocks to the side keeps the plant
        // watered, so only darkness can hold growth at 0 over 1000 ticks.
        gra.postaw(kwiat.method_10069(0, 3, 0), class_2246.STONE);
        gra.postaw(kwiat.method_10069(3, -1, 0), class_2246.WATER);
        for (int i = 0; i < 1000; i++) {
            gra.swiat.randomTick(kwiat);
        }
        assertEquals(0, gra.stan(kwiat).method_11654(KwiatBlock.WZROST), "no growth in the dark");
    }

    @Test
    void differentVariantsOfOneSpeciesCrossButEqualOnesAndTwoSpeciesNever() {
        // One water block at (2, 64, 2) serves all three plants.
        gra.postaw(poz(2, 64, 2), class_2246.WATER);
        // Two blooming dahlias share variant 2 and have a blooming iris beside them. Over 3000
        // ticks of both the dahlia and the iris nothing drops, so equal variants and two species
        // do not cross.
        posadz(kwiat, roslina(KwiatGatunek.DALIA, 2, 3));
        posadz(poz(1, 65, 0), roslina(KwiatGatunek.DALIA, 2, 3));
        posadz(poz(-1, 65, 0), roslina(KwiatGatunek.IRYS, 9, 3));
        for (int i = 0; i < 3000; i++) {
            gra.swiat.randomTick(kwiat);
            gra.swiat.randomTick(poz(-1, 65, 0));
        }
        assertTrue(gra.upuszczone().isEmpty());

        // Changing the neighbour to variant 6 makes the pair differ, and within 20000 random ticks
        // a dahlia seedling drops. The test accepts a child variant from 1 to 7.
        posadz(poz(1, 65, 0), roslina(KwiatGatunek.DALIA, 6, 3));
        for (int i = 0; i < 20000 && gra.upuszczone().isEmpty(); i++) {
            gra.swiat.randomTick(kwiat);
        }
        class_1799 dziecko = gra.upuszczone().get(0);
        assertSame(ModKwiaty.sadzonka(KwiatGatunek.DALIA), dziecko.method_7909());
        assertTrue(SadzonkaItem.odmiana(dziecko) >= 1 && SadzonkaItem.odmiana(dziecko) <= 7);
        assertTrue(gra.swiat.particles.stream().anyMatch(p -> p.effect() == class_2398.field_11211));
    }

    @Test
    void fertiliserGrowsOneStageAndIsRefusedOnBloomsWiltedPlantsAndOtherBlocks() {
        posadz(kwiat, roslina(KwiatGatunek.IRYS, 0, 1));
        class_1799 nawoz = Gra.stos(ModItemy.NAWOZ, 5);
        // One use raises the iris from stage 1 to 2, spends one of the 5 items, and plays a sound
        // and shows particles.
        assertTrue(gra.kliknij(nawoz, kwiat).isAccepted());
        assertEquals(2, gra.stan(kwiat).method_11654(KwiatBlock.WZROST));
        assertEquals(4, nawoz.getCount());
        assertTrue(gra.swiat.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_33433));
        assertTrue(gra.swiat.particles.stream().anyMatch(p -> p.effect() == class_2398.field_11211));

        // Three cases are refused: a bloom, a wilted plant (dryness 2) and a vanilla dandelion.
        // Each gets PASS, keeps the very same state object, and leaves the count at 4.
        for (class_2680 odmowa : List.of(roslina(KwiatGatunek.IRYS, 0, 3),
                roslina(KwiatGatunek.IRYS, 0, 1).method_11657(KwiatBlock.SUCHOSC, 2), class_2246.DANDELION.method_9564())) {
            gra.postaw(kwiat, odmowa);
            assertEquals(class_1269.field_5811, gra.kliknij(nawoz, kwiat));
            assertSame(odmowa, gra.stan(kwiat));
            assertEquals(4, nawoz.getCount());
        }
    }

    @Test
    void prunerCutsBloomsAndWildFlowersSometimesRerollsAndBreaksAfter128Cuts() {
        class_1799 sekator = Gra.stos(ModItemy.SEKATOR, 1);
        posadz(kwiat, roslina(KwiatGatunek.ROZA, 0, 2));
        // A plant at stage 2 is not cut, and nothing drops.
        assertEquals(class_1269.field_5811, gra.kliknij(sekator, kwiat));
        assertTrue(gra.upuszczone().isEmpty());

        int inne = 0;
        // Each round resets the block to a variant 5 bloom and cuts it. Growth falls to 1, and the
        // new flower is at index ciecie - 1 of the drops, because every earlier cut dropped one
        // too.
        for (int ciecie = 1; ciecie <= 128; ciecie++) {
            assertFalse(sekator.method_7960());
            gra.postaw(kwiat, roslina(KwiatGatunek.ROZA, 5, 3));
            assertTrue(gra.kliknij(sekator, kwiat).isAccepted());
            assertEquals(1, gra.stan(kwiat).method_11654(KwiatBlock.WZROST));
            class_1799 ciety = gra.upuszczone().get(ciecie - 1);
            assertSame(ModKwiaty.kwiatCiety(KwiatGatunek.ROZA), ciety.method_7909());
            inne += KwiatCietyItem.odmiana(ciety) == 5 ? 0 : 1;
        }
        // After 128 cuts the pruner stack is empty. About one cut in ten gives a different
        // variant, roughly 13 of 128, and the test accepts 3 to 29.
        assertTrue(sekator.method_7960(), "broken after 128 cuts");
        assertTrue(inne > 2 && inne < 30, "about 1 cut in 10 re-rolled: " + inne);

        // A wild rose is cut with a new pruner: the block is removed rather than set back, and the
        // drops grow from 128 to 129.
        gra.postaw(kwiat, ModKwiaty.dziki(KwiatGatunek.ROZA).method_9564().method_11657(KwiatBlock.ODMIANA, 4));
        assertTrue(gra.kliknij(Gra.stos(ModItemy.SEKATOR, 1), kwiat).isAccepted());
        assertTrue(gra.stan(kwiat).method_26215());
        assertEquals(129, gra.upuszczone().size());
    }

    @Test
    void bouquetTakesThreeFlowerCodesAndLeavesTheFlowerWhenFull() {
        class_1799 bukiet = Gra.stos(ModItemy.BUKIET, 1);
        // Daisies of variants 0, 1 and 2 each add their code to the bouquet in order and fall back
        // to stage 1, and none of them drops anything.
        for (int odmiana = 0; odmiana < 3; odmiana++) {
            posadz(kwiat, roslina(KwiatGatunek.STOKROTKA, odmiana, 3));
            assertTrue(gra.kliknij(bukiet, kwiat).isAccepted());
            assertEquals(1, gra.stan(kwiat).method_11654(KwiatBlock.WZROST));
        }
        assertEquals(List.of(Odmiany.kod(KwiatGatunek.STOKROTKA, 0), Odmiany.kod(KwiatGatunek.STOKROTKA, 1),
                Odmiany.kod(KwiatGatunek.STOKROTKA, 2)), BukietItem.kwiaty(bukiet));
        assertTrue(gra.upuszczone().isEmpty());
        posadz(kwiat, roslina(KwiatGatunek.STOKROTKA, 9, 3));
        // A fourth flower is refused once the bouquet holds three: the bloom stays at stage 3 and
        // the list stays at size 3.
        assertEquals(class_1269.field_5811, gra.kliknij(bukiet, kwiat));
        assertEquals(3, gra.stan(kwiat).method_11654(KwiatBlock.WZROST));
        assertEquals(3, BukietItem.kwiaty(bukiet).size());
    }

    @Test
    void wildFlowerOfAnyVariantIsHarvestableAndGivesItsSeedling() {
        // A wild crocus with the high variant 11 is harvestable. It gives a variant 11 seedling
        // both when picked and when broken.
        class_2680 dziki = ModKwiaty.dziki(KwiatGatunek.KROKUS).method_9564().method_11657(KwiatBlock.ODMIANA, 11);
        gra.postaw(kwiat, dziki);
        assertTrue(((pl.brileria.kwiaty.blok.KwiatowyBlok) dziki.method_26204()).doZbioru(dziki));
        assertEquals(11, SadzonkaItem.odmiana(gra.gracz.pickBlock(kwiat)));
        gra.gracz.breakBlock(kwiat);
        class_1799 sadzonka = gra.upuszczone().get(0);
        assertSame(ModKwiaty.sadzonka(KwiatGatunek.KROKUS), sadzonka.method_7909());
        assertEquals(11, SadzonkaItem.odmiana(sadzonka));
    }
}
