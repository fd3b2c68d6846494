/*
 * Exercises the garden containers and watering tools in a simulated world held by the test's own
 * Gra. Blocks are put down with gra.postaw or from the hand, acted on through gra.kliknij and the
 * fake player, and time moves with gra.swiat.tick. Each test then reads block states,
 * DoniczkaBlockEntity cells, dropped stacks, played sounds or player stats. The tests cover how
 * balcony pots pick an axis and join, how flower beds join on each side, what a vase accepts and
 * returns, when the sprinkler runs, and how cans fill and spend water.
 */
package pl.brileria.kwiaty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.brileria.kwiaty.Gra.poz;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3417;
import net.minecraft.class_3468;

import org.junit.jupiter.api.Test;

import pl.brileria.kwiaty.blok.BalkonowaBlock;
import pl.brileria.kwiaty.blok.DoniczkaBlock;
import pl.brileria.kwiaty.blok.DoniczkaBlockEntity;
import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.blok.ZraszaczBlock;
import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.KonewkaItem;
import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModItemy;
import pl.brileria.kwiaty.registry.ModKwiaty;

/** Balcony pots, flower beds, vases, the sprinkler and the watering cans. */
class OgrodTest {
    /**
     * JUnit makes a new test instance per method by default, so each test starts with an empty
     * world and inventory in its own Gra.
     */
    private final Gra gra = new Gra();

    /** Places the block's item on top of stone at (x, 63, z), the player looking with the given yaw. */
    private void postawZReki(class_1799 stack, int x, int z, float yaw) {
        // The stone gives the click a solid block to aim at; the item lands on its top face at y
        // 64, which is where the tests read the result.
        gra.postaw(poz(x, 63, z), class_2246.STONE);
        gra.gracz.setLook(yaw, 0);
        // Fails the test at once if placement is refused, so later state reads never look at an
        // empty spot.
        assertTrue(gra.kliknij(stack, poz(x, 63, z)).isAccepted());
    }

    /**
     * Encodes the pot at (x, 64, 0) as two letters, L for LEWA and P for PRAWA with a dash for
     * each unset flag, so a whole row can be compared as one list.
     */
    private String polaczenia(int x) {
        class_2680 stan = gra.stan(poz(x, 64, 0));
        return (stan.method_11654(BalkonowaBlock.LEWA) ? "L" : "-") + (stan.method_11654(BalkonowaBlock.PRAWA) ? "P" : "-");
    }

    @Test
    void balconyPotsTakeTheRowsAxisAndJoinInGroupsOfThree() {
        class_1799 skrzynki = Gra.stos(ModBloki.BALKONOWA_TERAKOTA.method_8389(), 64);
        // Yaw 180 sets the first pot's axis; the next three use yaw 270, which on its own gives
        // the other axis (as the lone pot at z 5 shows), so they follow the row they join.
        postawZReki(skrzynki, 0, 0, 180);
        assertEquals(class_2350.class_2351.field_11048, gra.stan(poz(0, 64, 0)).method_11654(BalkonowaBlock.OS));
        for (int x = 1; x <= 3; x++) {
            postawZReki(skrzynki, x, 0, 270);
            assertEquals(class_2350.class_2351.field_11048, gra.stan(poz(x, 64, 0)).method_11654(BalkonowaBlock.OS));
        }
        // Joins come in threes: x 0 to 2 form one group open at both outer ends, and the pot at x
        // 3 stays unjoined because that group is full.
        assertEquals(List.of("-P", "LP", "L-", "--"), List.of(polaczenia(0), polaczenia(1), polaczenia(2), polaczenia(3)));
        postawZReki(skrzynki, 0, 5, 270);
        assertEquals(class_2350.class_2351.field_11051, gra.stan(poz(0, 64, 5)).method_11654(BalkonowaBlock.OS));

        // Breaking the first pot regroups the rest: x 1 to 3 now form the group, so joins are
        // recomputed from neighbours rather than fixed when placed.
        gra.gracz.breakBlock(poz(0, 64, 0));
        assertEquals(List.of("-P", "LP", "L-"), List.of(polaczenia(1), polaczenia(2), polaczenia(3)));

        // Planting grid for a pot in this row: 4 columns along x and 1 along z; srodekPolaZ gives
        // 0.41 for cell 0 and 0.59 for cell 1, and a hit at x 0.8 falls in column 3, the last of
        // four.
        BalkonowaBlock blok = (BalkonowaBlock) ModBloki.BALKONOWA_TERAKOTA;
        class_2680 stan = gra.stan(poz(1, 64, 0));
        assertEquals(4, blok.siatkaX(stan));
        assertEquals(1, blok.siatkaZ(stan));
        assertEquals(0.41, blok.srodekPolaZ(stan, 0, 0), 1e-9);
        assertEquals(0.59, blok.srodekPolaZ(stan, 1, 0), 1e-9);
        assertEquals(3, blok.poleZTrafieniaX(stan, 0.8));
    }

    @Test
    void flowerBedsConnectOnEverySideWithABed() {
        class_1799 rabaty = Gra.stos(ModBloki.RABATA_ZIEMNA.method_8389(), 64);
        // All beds use yaw 0; joins here depend only on which neighbours are beds.
        postawZReki(rabaty, 0, 0, 0);
        postawZReki(rabaty, 1, 0, 0);
        postawZReki(rabaty, 0, -1, 0);
        // The bed at (0,0) has beds at x+1 and z-1, so field_12487 and field_12489 are set and the
        // other two flags are not; the bed at x+1 sees it back through field_12527.
        class_2680 srodek = gra.stan(poz(0, 64, 0));
        assertTrue(srodek.method_11654(class_2741.field_12487));
        assertTrue(srodek.method_11654(class_2741.field_12489));
        assertFalse(srodek.method_11654(class_2741.field_12527));
        assertFalse(srodek.method_11654(class_2741.field_12540));
        assertTrue(gra.stan(poz(1, 64, 0)).method_11654(class_2741.field_12527));
        // A join is cleared again when the neighbouring bed goes away.
        gra.gracz.breakBlock(poz(1, 64, 0));
        assertFalse(gra.stan(poz(0, 64, 0)).method_11654(class_2741.field_12487));

        // A seedling aimed near the far corner of the top face lands in cell (2,2) and keeps
        // variant 0.
        assertTrue(gra.kliknij(Gra.sadzonka(KwiatGatunek.IRYS, 0), poz(0, 64, 0), class_2350.field_11036, 0.9, 0.4, 0.9)
                .isAccepted());
        assertEquals(0, ((DoniczkaBlockEntity) gra.swiat.method_8321(poz(0, 64, 0))).wPolu(2, 2).odmiana());
    }

    @Test
    void vaseTakesCutFlowersAndBouquetsGivesCutFlowersBackAndGrowsNothing() {
        class_2338 pos = poz(0, 64, 0);
        gra.postaw(pos, ModBloki.WAZON_TERAKOTA);
        DoniczkaBlockEntity wazon = (DoniczkaBlockEntity) gra.swiat.method_8321(pos);
        // A cut flower goes in at full growth 3 with its variant, in the cell under the hit point;
        // a seedling is refused by the vase at another cell.
        assertTrue(gra.kliknij(KwiatCietyItem.zOdmiana(ModKwiaty.kwiatCiety(KwiatGatunek.ROZA), 6), pos,
                class_2350.field_11036, 0.2, 0.75, 0.2).isAccepted());
        assertEquals(3, wazon.wPolu(0, 0).wzrost());
        assertEquals(6, wazon.wPolu(0, 0).odmiana());
        assertFalse(gra.kliknij(Gra.sadzonka(KwiatGatunek.ROZA, 1), pos, class_2350.field_11036, 0.8, 0.75, 0.8).isAccepted());

        // Four lilies are added, yet after the vase takes lilies 1 and 2 only lily 3 is left, so
        // the fourth add leaves no trace in the bouquet.
        class_1799 bukiet = Gra.stos(ModItemy.BUKIET, 1);
        BukietItem.dodaj(bukiet, KwiatGatunek.LILIA, 1);
        BukietItem.dodaj(bukiet, KwiatGatunek.LILIA, 2);
        BukietItem.dodaj(bukiet, KwiatGatunek.LILIA, 3);
        BukietItem.dodaj(bukiet, KwiatGatunek.LILIA, 4);
        // The rose at the opposite corner fills a second cell first, leaving exactly two free
        // cells for the bouquet.
        assertTrue(gra.kliknij(KwiatCietyItem.zOdmiana(ModKwiaty.kwiatCiety(KwiatGatunek.ROZA), 0), pos,
                class_2350.field_11036, 0.8, 0.75, 0.8).isAccepted());
        assertTrue(gra.kliknij(bukiet, pos).isAccepted());
        assertEquals(1, wazon.wPolu(0, 1).odmiana());
        assertEquals(2, wazon.wPolu(1, 0).odmiana());
        assertEquals(List.of(Odmiany.kod(KwiatGatunek.LILIA, 3)), BukietItem.kwiaty(bukiet));

        // 30 * 1360 = 40,800 ticks; over that span no flower in the vase may change growth or dry
        // out.
        for (int t = 0; t < 30 * 1360; t++) {
            gra.swiat.tick();
        }
        assertTrue(wazon.rosliny().stream().allMatch(r -> r.wzrost() == 3 && r.suchosc() == 0));
        // An empty hand on the first cell takes its flower back as a cut flower into inventory
        // slot 0, keeping variant 6, and clears the cell.
        assertTrue(gra.kliknij(class_1799.field_8037, pos, class_2350.field_11036, 0.2, 0.75, 0.2).isAccepted());
        assertNull(wazon.wPolu(0, 0));
        class_1799 ciety = gra.gracz.method_31548().method_5438(0);
        assertSame(ModKwiaty.kwiatCiety(KwiatGatunek.ROZA), ciety.method_7909());
        assertEquals(6, KwiatCietyItem.odmiana(ciety));

        // Breaking drops the three remaining flowers first and the vase item last, at index 3.
        gra.gracz.breakBlock(pos);
        List<class_1799> upuszczone = gra.upuszczone();
        assertEquals(4, upuszczone.size(), "three flowers and the vase");
        assertSame(ModBloki.WAZON_TERAKOTA.method_8389(), upuszczone.get(3).method_7909());
    }

    @Test
    void sprinklerWithWaterNearbyWatersAroundEvery200TicksAndStopsWithout() {
        class_2338 pos = poz(0, 64, 0);
        // Water one level up and two blocks away feeds the sprinkler; targets are a pot at (5,5),
        // farmland at (-4,2), a dry daffodil on grass at z 4, and farmland at x 6 that must stay
        // dry.
        gra.postaw(poz(2, 65, 0), class_2246.WATER);
        gra.postaw(poz(5, 63, 5), ModBloki.DONICZKA_TERAKOTA);
        gra.postaw(poz(-4, 63, 2), class_2246.FARMLAND);
        gra.postaw(poz(0, 63, 4), class_2246.GRASS_BLOCK);
        gra.postaw(poz(0, 64, 4), ModKwiaty.blok(KwiatGatunek.ZONKIL).method_9564().method_11657(KwiatBlock.SUCHOSC, 2));
        gra.postaw(poz(6, 64, 0), class_2246.FARMLAND);
        gra.postaw(pos, ModBloki.ZRASZACZ);
        // 199 ticks leave it off; the 200th tick turns it on and waters every target in reach at
        // once.
        for (int t = 0; t < 199; t++) {
            gra.swiat.tick();
        }
        assertFalse(gra.stan(pos).method_11654(ZraszaczBlock.AKTYWNY));
        gra.swiat.tick();
        assertTrue(gra.stan(pos).method_11654(ZraszaczBlock.AKTYWNY));
        // The pot at x 5 and z 5 is in reach while the farmland at x 6 on the same row is not.
        assertEquals(7, gra.stan(poz(5, 63, 5)).method_11654(DoniczkaBlock.WILGOTNOSC));
        assertEquals(7, gra.stan(poz(-4, 63, 2)).method_11654(class_2741.field_12510));
        assertEquals(0, gra.stan(poz(0, 64, 4)).method_11654(KwiatBlock.SUCHOSC));
        assertEquals(0, gra.stan(poz(6, 64, 0)).method_11654(class_2741.field_12510), "out of reach");
        // Exactly one sound of that kind plays for the watering.
        assertEquals(1, gra.swiat.sounds.stream().filter(s -> s.sound() == class_3417.field_14946).count());

        // Stone in place of the water cuts the supply; within the next 200 ticks the sprinkler
        // turns itself off.
        gra.postaw(poz(2, 65, 0), class_2246.STONE);
        for (int t = 0; t < 200; t++) {
            gra.swiat.tick();
        }
        assertFalse(gra.stan(pos).method_11654(ZraszaczBlock.AKTYWNY));

        gra.gracz.breakBlock(pos);
        gra.gracz.breakBlock(poz(2, 65, 0));
        assertEquals(List.of(ModBloki.ZRASZACZ.method_8389()), gra.upuszczone().stream().map(class_1799::method_7909).toList(),
                "the sprinkler drops itself by its loot table; stone has none here");
    }

    @Test
    void wateringCansFillFromWaterAndWaterTheirSquareForOneCharge() {
        // The second column is each can's capacity in the order the cans come from
        // ModItemy.wszystkie; both lists are indexed by the same i, so reordering either one
        // breaks the test.
        int[][] konewki = {{0, 5}, {1, 10}, {2, 10}, {1, 30}, {2, 100}, {3, 500}};
        List<KonewkaItem> rodzaje = ModItemy.wszystkie().stream().filter(i -> i instanceof KonewkaItem)
                .map(i -> (KonewkaItem) i).toList();
        gra.postaw(poz(0, 64, 0), class_2246.WATER);
        // Pitch 90 aims each use at the water block placed just before, so every can fills from
        // it.
        gra.gracz.setLook(0, 90);
        for (int i = 0; i < 6; i++) {
            class_1799 konewka = Gra.stos(rodzaje.get(i), 1);
            gra.gracz.setStackInHand(class_1268.MAIN_HAND, konewka);
            // Filling is all at once: the first use reaches full capacity, the second on a full
            // can returns field_5811, and a full can reports 13.
            assertTrue(gra.gracz.useItem(class_1268.MAIN_HAND).isAccepted());
            assertEquals(konewki[i][1], KonewkaItem.woda(konewka));
            assertEquals(class_1269.field_5811, gra.gracz.useItem(class_1268.MAIN_HAND), "a full can");
            assertEquals(13, konewka.method_7909().method_31569(konewka));
        }

        // With two charges, one click on the pot at (10,64,10) waters the 3x3 square around it:
        // farmland and pot to 7, the rose on the pot to dryness 0 and the corner sapling to 1, for
        // one charge.
        class_1799 konewka = Gra.stos(ModItemy.KONEWKA_ZELAZNA, 1);
        konewka.method_57379(pl.brileria.kwiaty.registry.ModKomponenty.WODA, 2);
        gra.postaw(poz(9, 64, 9), class_2246.FARMLAND);
        gra.postaw(poz(10, 64, 10), ModBloki.DONICZKA_TERAKOTA);
        gra.postaw(poz(10, 65, 10), ModKwiaty.blok(KwiatGatunek.ROZA).method_9564().method_11657(KwiatBlock.SUCHOSC, 1));
        gra.postaw(poz(11, 64, 9), class_2246.OAK_SAPLING);
        gra.postaw(poz(11, 64, 11), class_2246.FARMLAND);
        assertTrue(gra.kliknij(konewka, poz(10, 64, 10)).isAccepted());
        assertEquals(7, gra.stan(poz(9, 64, 9)).method_11654(class_2741.field_12510));
        assertEquals(7, gra.stan(poz(10, 64, 10)).method_11654(DoniczkaBlock.WILGOTNOSC));
        assertEquals(0, gra.stan(poz(10, 65, 10)).method_11654(KwiatBlock.SUCHOSC));
        assertEquals(1, gra.stan(poz(11, 64, 9)).method_11654(class_2473.field_11476));
        assertEquals(1, KonewkaItem.woda(konewka));
        // Math.round(13 / 30.0F) is Math.round(0.433), which is 0, so with one charge left the
        // reported value drops to 0.
        assertEquals(Math.round(13 / 30.0F), konewka.method_7909().method_31569(konewka));
        assertEquals(1, gra.gracz.getStat(class_3468.field_15372.method_14956(ModItemy.KONEWKA_ZELAZNA)));

        // Everything in the square is already at its target, so the click does nothing and the
        // charge is kept.
        assertEquals(class_1269.field_5811, gra.kliknij(konewka, poz(10, 64, 10)), "nothing left to water");
        assertEquals(1, KonewkaItem.woda(konewka));
        // Fresh farmland gives the square something to water again, so the refusal that follows
        // comes from the empty can alone, and the farmland stays at 0.
        gra.postaw(poz(9, 64, 9), class_2246.FARMLAND);
        konewka.method_57379(pl.brileria.kwiaty.registry.ModKomponenty.WODA, 0);
        assertEquals(class_1269.field_5811, gra.kliknij(konewka, poz(10, 64, 10)), "an empty can");
        assertEquals(0, gra.stan(poz(9, 64, 9)).method_11654(class_2741.field_12510));
    }
}
