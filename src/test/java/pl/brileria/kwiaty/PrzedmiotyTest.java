/*
 * Checks the mod's items in the same simulated game: tooltips are read by calling the item's
 * tooltip method into a list, use puts a stack in the main hand, and screens are reached through
 * the client's current screen. The journal test reuses one journal stack across carried items,
 * clicked flowers and its screen, so its steps build on each other in order. Recipes are crafted
 * straight through a freshly loaded recipe manager.
 */
package pl.brileria.kwiaty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pl.brileria.kwiaty.Gra.poz;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1863;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3872;
import net.minecraft.class_5250;
import net.minecraft.class_9694;

import org.junit.jupiter.api.Test;

import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.client.DziennikEkran;
import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.DziennikItem;
import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModItemy;
import pl.brileria.kwiaty.registry.ModKomponenty;
import pl.brileria.kwiaty.registry.ModKwiaty;

/** The journal, the guide, the seed bag, the kit, the recipe and the tooltips. */
class PrzedmiotyTest {
    private final Gra gra = new Gra();

    /**
     * Calls the item's tooltip method with the default context and basic flag, collecting the
     * lines it appends into a new list.
     */
    private static List<class_2561> podpowiedz(class_1799 stack) {
        List<class_2561> linie = new ArrayList<>();
        stack.method_7909().method_7851(stack, class_1792.class_9635.DEFAULT, linie, class_1836.BASIC);
        return linie;
    }

    private static List<String> teksty(class_1799 stack) {
        return podpowiedz(stack).stream().map(class_2561::getString).toList();
    }

    /**
     * The same stack object is used and changed, so callers can read its count or contents
     * afterwards.
     */
    private class_1269 uzyj(class_1799 stack) {
        gra.gracz.setStackInHand(class_1268.MAIN_HAND, stack);
        return gra.gracz.useItem(class_1268.MAIN_HAND);
    }

    @Test
    void tooltipsReadTheTranslationFile() {
        // Index 15 shows as Variant 16 and cut rose index 5 as Variant 6: the tooltip counts
        // variants from 1.
        List<class_2561> sadzonka = podpowiedz(Gra.sadzonka(KwiatGatunek.GOZDZIK, 15));
        assertEquals(List.of("Dianthus caryophyllus", "Variant 16", "Legendary", "A rare species"),
                sadzonka.stream().map(class_2561::getString).toList());
        // The name line carries two formats and the rarity line one.
        assertEquals(List.of(class_124.field_1063, class_124.field_1056), ((class_5250) sadzonka.get(0)).formatting());
        assertEquals(List.of(class_124.field_1076), ((class_5250) sadzonka.get(2)).formatting());
        assertEquals(List.of("Rosa gallica", "Variant 6", "Uncommon", "Craft it alone into a seedling"),
                teksty(KwiatCietyItem.zOdmiana(ModKwiaty.kwiatCiety(KwiatGatunek.ROZA), 5)));

        class_1799 konewka = Gra.stos(ModItemy.KONEWKA_ZLOTA, 1);
        konewka.method_57379(ModKomponenty.WODA, 3);
        // Water shows current over capacity, 3 of 10 for the gold can, followed by the area line.
        assertEquals(List.of("Water: 3/10", "Area: 5x5"), teksty(konewka));
        assertEquals(List.of("Holds 3 seedlings"), teksty(Gra.stos(ModItemy.TORBA_NASION, 1)));
        class_1799 bukiet = Gra.stos(ModItemy.BUKIET, 1);
        // Tulip variant 2 is listed as Tulip 3, and the bouquet's capacity is three.
        BukietItem.dodaj(bukiet, KwiatGatunek.TULIPAN, 2);
        assertEquals(List.of("Flowers: 1/3", "Tulip 3"), teksty(bukiet));
    }

    @Test
    void journalRecordsCarriedAndBloomingVariantsAndOpensItsScreen() {
        // Journal in slot 0, then a seedling, a cut flower and a bouquet that repeats lavender 3.
        class_1799 dziennik = Gra.stos(ModItemy.DZIENNIK, 1);
        class_1661 ekwipunek = gra.gracz.method_31548();
        ekwipunek.setStack(0, dziennik);
        ekwipunek.setStack(1, Gra.sadzonka(KwiatGatunek.LAWENDA, 3));
        ekwipunek.setStack(2, KwiatCietyItem.zOdmiana(ModKwiaty.kwiatCiety(KwiatGatunek.IRYS), 1));
        class_1799 bukiet = Gra.stos(ModItemy.BUKIET, 1);
        BukietItem.dodaj(bukiet, KwiatGatunek.ROZA, 4);
        BukietItem.dodaj(bukiet, KwiatGatunek.LAWENDA, 3);
        ekwipunek.setStack(3, bukiet);
        // The journal scans the inventory on a 40-tick beat: nothing after 39 ticks, all new
        // variants on the 40th.
        for (int t = 0; t < 39; t++) {
            gra.swiat.tick();
        }
        assertTrue(DziennikItem.odkryte(dziennik).isEmpty());
        gra.swiat.tick();
        // Order follows inventory slots, and lavender 3 is recorded once although both the
        // seedling and the bouquet carry it.
        assertEquals(List.of(Odmiany.kod(KwiatGatunek.LAWENDA, 3), Odmiany.kod(KwiatGatunek.IRYS, 1),
                Odmiany.kod(KwiatGatunek.ROZA, 4)), DziennikItem.odkryte(dziennik));

        class_2338 pos = poz(0, 64, 0);
        // A blooming flower block at WZROST 3 is recorded by one click; a repeat click finds
        // nothing new.
        gra.postaw(pos, ModKwiaty.blok(KwiatGatunek.STORCZYK).method_9564().method_11657(KwiatBlock.WZROST, 3));
        assertTrue(gra.kliknij(dziennik, pos).isAccepted());
        assertEquals(class_1269.field_5811, gra.kliknij(dziennik, pos), "already recorded");
        // A freshly planted orchid is not blooming, so the journal refuses it until three
        // fertiliser clicks bring it to bloom.
        gra.postaw(pos, ModBloki.DONICA_TERAKOTA);
        gra.kliknij(Gra.sadzonka(KwiatGatunek.STORCZYK, 9), pos);
        assertEquals(class_1269.field_5811, gra.kliknij(dziennik, pos), "not blooming yet");
        for (int i = 0; i < 3; i++) {
            gra.kliknij(Gra.stos(ModItemy.NAWOZ, 1), pos);
        }
        assertTrue(gra.kliknij(dziennik, pos).isAccepted());
        // The two clicked orchids are distinct variants, so the count is 3 + 2 = 5, and recording
        // plays the sound checked next.
        assertEquals(5, DziennikItem.odkryte(dziennik).size());
        assertTrue(gra.swiat.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_17481));
        assertEquals("Recorded: 5 of 352", teksty(dziennik).get(0));

        uzyj(dziennik);
        class_310 mc = class_310.method_1551();
        DziennikEkran ekran = (DziennikEkran) mc.currentScreen;
        assertEquals("Lavender", wiersze(ekran).get(0));
        // A scroll of -1 moves the top row forward from Lavender to Peony.
        ekran.method_25401(0, 0, 0, -1);
        assertEquals("Peony", wiersze(ekran).get(0));
        // Each key press moves the top row; the first stops where the last rows still fill the
        // list.
        ekran.method_25404(267, 0, 0);
        assertEquals("Hydrangea", wiersze(ekran).get(0), "a page down stops at the last rows");
        ekran.method_25404(265, 0, 0);
        assertEquals("Sunflower", wiersze(ekran).get(0));
        ekran.method_25404(266, 0, 0);
        assertEquals("Lavender", wiersze(ekran).get(0));
        // Draws the screen once more into a fresh context and writes it to target/dziennik.png;
        // nothing is asserted on the image.
        class_332 obraz = new class_332(ekran.field_22789, ekran.field_22790);
        ekran.method_25394(obraz, 0, 0, 0);
        obraz.save(Path.of("target", "dziennik.png"));
    }

    /** The species names the journal screen draws, top row first. */
    private static List<String> wiersze(DziennikEkran ekran) {
        // Renders into a throwaway context; the first two and the last drawn strings are not rows,
        // so only the middle slice is returned.
        class_332 ctx = new class_332(ekran.field_22789, ekran.field_22790);
        ekran.method_25394(ctx, 0, 0, 0);
        return ctx.texts.subList(2, ctx.texts.size() - 1);
    }

    @Test
    void guideOpensTheBookWith31TranslatedPages() {
        // The guide opens a book screen with pages 0 to 30 and plays the same sound the journal
        // plays on recording.
        assertTrue(uzyj(Gra.stos(ModItemy.PORADNIK, 1)).isAccepted());
        class_3872 ksiazka = (class_3872) class_310.method_1551().currentScreen;
        assertEquals(31, ksiazka.pageCount());
        assertTrue(ksiazka.pageText(0).startsWith("Welcome, gardener."));
        assertTrue(ksiazka.pageText(30).contains("Gardener's kit"));
        assertTrue(gra.swiat.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_17481));
    }

    @Test
    void seedBagGivesThreeSpeciesAndDropsWhatDoesNotFit() {
        // From two bags, one use takes one and puts three seedlings of distinct species, each
        // variant 0, into slots 1 to 3.
        class_1799 torby = Gra.stos(ModItemy.TORBA_NASION, 2);
        uzyj(torby);
        assertEquals(1, torby.getCount());
        Set<class_1792> gatunki = new HashSet<>();
        for (int i = 1; i <= 3; i++) {
            class_1799 sadzonka = gra.gracz.method_31548().method_5438(i);
            assertTrue(sadzonka.method_7909() instanceof SadzonkaItem);
            assertEquals(0, SadzonkaItem.odmiana(sadzonka));
            gatunki.add(sadzonka.method_7909());
        }
        assertEquals(3, gatunki.size());
        // Full stone stacks in every main slot but the bag's leave no room, so all three seedlings
        // of the next bag are dropped.
        for (int i = 1; i < class_1661.MAIN_SIZE; i++) {
            gra.gracz.method_31548().setStack(i, Gra.stos(class_2246.STONE.method_8389(), 64));
        }
        uzyj(torby);
        assertEquals(3, gra.upuszczone().size());
    }

    @Test
    void gardenersKitGivesFiveThingsAndIsUsedUp() {
        // The kit is used up, leaving the main hand empty, and its five items land in slots 1 to 5
        // in a fixed order.
        class_1799 zestaw = Gra.stos(ModItemy.ZESTAW_OGRODNIKA, 1);
        uzyj(zestaw);
        assertTrue(gra.gracz.method_6047().method_7960());
        List<class_1792> dane = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            dane.add(gra.gracz.method_31548().method_5438(i + 1).method_7909());
        }
        assertEquals(List.of(ModItemy.TORBA_NASION, ModItemy.SEKATOR, ModItemy.KONEWKA_DREWNIANA,
                ModBloki.DONICZKA_DREWNIANA.method_8389(), ModItemy.PORADNIK), dane);
    }

    @Test
    void recipeTurnsOneCutFlowerAloneIntoItsSeedling() {
        // A 2x2 grid with the cut flower alone in the second slot crafts that species' seedling
        // and keeps variant 13.
        class_1863 receptury = class_1863.load();
        class_1799 ciety = KwiatCietyItem.zOdmiana(ModKwiaty.kwiatCiety(KwiatGatunek.FREZJA), 13);
        class_1799 wynik = receptury.craft(class_9694.create(2, 2,
                List.of(class_1799.field_8037, ciety, class_1799.field_8037, class_1799.field_8037)), gra.swiat);
        assertSame(ModKwiaty.sadzonka(KwiatGatunek.FREZJA), wynik.method_7909());
        assertEquals(13, SadzonkaItem.odmiana(wynik));
        // Two cut flowers, or a cut flower with fertiliser, match no recipe and craft an empty
        // stack.
        assertTrue(receptury.craft(class_9694.create(2, 1, List.of(ciety, ciety.copy())), gra.swiat).method_7960());
        assertTrue(receptury.craft(class_9694.create(2, 1,
                List.of(ciety, Gra.stos(ModItemy.NAWOZ, 1))), gra.swiat).method_7960());
    }
}
