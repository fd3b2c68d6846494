/*
 * Picks, ranks and breeds the flower variants of a species. The species' variant count from
 * PaletaOdmian selects a Rozklad: fixed tables for 16 or 4 variants, otherwise a generated one.
 * Its weights drive the percent chances and the random draws, and its thresholds turn a variant
 * into a rarity level 0..3 that indexes the rarity and colour tables. A packed integer code
 * carries species and variant together.
 */
package pl.brileria.kwiaty.blok;

import net.minecraft.class_124;
import net.minecraft.class_1814;
import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_9381;

import pl.brileria.kwiaty.registry.ModCzasteczki;

/**
 * Losowanie, przesuwanie i potomstwo wokol odmiany kwiatu.
 * Wartosci odmiany to indeksy w {@link PaletaOdmian} danego gatunku.
 */
public final class Odmiany {

    /**
     * Wagi losowania (dlugosc = liczba odmian) i progi poziomow rzadkosci
     * (dlugosc = 4): odmiana ponizej progu nalezy do danego poziomu.
     */
    private record Rozklad(int[] wagi, int[] progi) {
    }

    /**
     * The weights sum to 100, so each weight is directly its percent chance; the thresholds put
     * variants 0-4 at level 0, 5-9 at 1, 10-14 at 2 and 15 at 3.
     */
    private static final Rozklad DLA_16 = new Rozklad(
            new int[]{10, 10, 10, 10, 10, 9, 8, 7, 6, 5, 4, 4, 3, 2, 1, 1},
            new int[]{5, 10, 15, 16});

    /**
     * These weights also sum to 100, and each variant is its own level.
     */
    private static final Rozklad DLA_4 = new Rozklad(
            new int[]{46, 30, 17, 7},
            new int[]{1, 2, 3, 4});

    /**
     * There are four entries, one per level, matching the four thresholds every Rozklad has, so
     * poziom always indexes inside.
     */
    private static final class_1814[] RZADKOSCI = {
            class_1814.field_8906, class_1814.field_8907, class_1814.field_8903,
            class_1814.field_8904};
    private static final class_124[] KOLORY = {
            class_124.field_1080, class_124.field_1060, class_124.field_1075,
            class_124.field_1076};

    private Odmiany() {
    }

    public static int ile(KwiatGatunek gatunek) {
        return PaletaOdmian.ile(gatunek);
    }

    public static int ostatnia(KwiatGatunek gatunek) {
        return ile(gatunek) - 1;
    }

    private static Rozklad rozklad(KwiatGatunek gatunek) {
        int ile = ile(gatunek);
        if (ile == DLA_16.wagi().length) return DLA_16;
        if (ile == DLA_4.wagi().length) return DLA_4;
        return zapasowy(ile);
    }

    /** Nietypowa liczba odmian: schodzace wagi + rowne progi poziomow. */
    private static Rozklad zapasowy(int ile) {
        int[] wagi = new int[ile];
        for (int i = 0; i < ile; i++) wagi[i] = ile - i;
        int[] progi = new int[RZADKOSCI.length];
        for (int i = 0; i < progi.length; i++) {
            // Example for 6 variants: weights 6 down to 1 and thresholds ceil(1.5)=2, 3,
            // ceil(4.5)=5, 6. max(i + 1, ...) keeps each threshold at least i + 1, and the last is
            // forced to the count so every variant falls under it.
            int prog = (int) Math.ceil((double) ((i + 1) * ile) / progi.length);
            progi[i] = Math.max(i + 1, prog);
        }
        progi[progi.length - 1] = ile;
        return new Rozklad(wagi, progi);
    }

    /** Szansa odmiany w procentach (do podpowiedzi). */
    public static int szansa(KwiatGatunek gatunek, int odmiana) {
        int[] wagi = rozklad(gatunek).wagi();
        int suma = 0;
        for (int w : wagi) suma += w;
        // The percent is truncated: with 6 fallback weights summing to 21, variant 0 gives
        // 6*100/21 = 28.
        return wagi[class_3532.method_15340(odmiana, 0, wagi.length - 1)] * 100 / suma;
    }

    /** Losuje odmiane wazona szansa, pomijajac {@code pomijana}. */
    public static int losuj(KwiatGatunek gatunek, int pomijana, class_5819 random) {
        int[] wagi = rozklad(gatunek).wagi();
        if (wagi.length <= 1) return 0;

        int suma = 0;
        for (int i = 0; i < wagi.length; i++) {
            if (i != pomijana) suma += wagi[i];
        }
        // Example with 4 variants, skipping 0: the sum is 54, and a roll of 40 minus 30 leaves 10,
        // then minus 17 goes negative, so variant 2 is picked. A pomijana outside the range skips
        // nothing.
        int los = random.method_43048(suma);
        for (int i = 0; i < wagi.length; i++) {
            if (i == pomijana) continue;
            los -= wagi[i];
            if (los < 0) return i;
        }
        return class_3532.method_15340(pomijana, 0, wagi.length - 1);
    }

    /** Kod gatunku i odmiany w jednej liczbie: gatunek*16 + odmiana. */
    public static int kod(KwiatGatunek gatunek, int odmiana) {
        // Example with LICZBA_ODMIAN of 16: species ordinal 2 and variant 5 give 37. The variant
        // is clamped so it never spills into the next species.
        return gatunek.ordinal() * KwiatGatunek.LICZBA_ODMIAN + class_3532.method_15340(odmiana, 0, KwiatGatunek.LICZBA_ODMIAN - 1);
    }

    public static KwiatGatunek gatunekZKodu(int kod) {
        KwiatGatunek[] gatunki = KwiatGatunek.values();
        // The species index is clamped, so codes beyond either end map to the first or last
        // species.
        return gatunki[class_3532.method_15340(Math.floorDiv(kod, KwiatGatunek.LICZBA_ODMIAN), 0, gatunki.length - 1)];
    }

    public static int odmianaZKodu(int kod) {
        // floorMod keeps the result non-negative even for negative codes.
        return Math.floorMod(kod, KwiatGatunek.LICZBA_ODMIAN);
    }

    public static int ileWszystkich() {
        int suma = 0;
        for (KwiatGatunek gatunek : KwiatGatunek.values()) suma += ile(gatunek);
        return suma;
    }

    /** Platki odmiany w kolorze z palety. */
    public static class_9381 platek(KwiatGatunek gatunek, int odmiana) {
        // The alpha byte is forced to full, so the palette's RGB value is drawn opaque.
        return class_9381.method_58256(ModCzasteczki.PLATEK,
                0xFF000000 | PaletaOdmian.kolor(gatunek, odmiana));
    }

    /** Poziom rzadkosci (0..3) odmiany. */
    public static int poziom(KwiatGatunek gatunek, int odmiana) {
        int[] progi = rozklad(gatunek).progi();
        int o = class_3532.method_15340(odmiana, 0, ostatnia(gatunek));
        for (int i = 0; i < progi.length; i++) {
            // The first threshold above the clamped variant wins; with 16 variants, variant 12
            // passes 5 and 10 and stops at 15, giving level 2.
            if (o < progi[i]) return i;
        }
        return progi.length - 1;
    }

    public static class_1814 rzadkosc(KwiatGatunek gatunek, int odmiana) {
        return RZADKOSCI[poziom(gatunek, odmiana)];
    }

    public static class_124 kolor(KwiatGatunek gatunek, int odmiana) {
        return KOLORY[poziom(gatunek, odmiana)];
    }

    /** Klucz tlumaczenia nazwy poziomu - do tooltipu. */
    public static String kluczPoziomu(KwiatGatunek gatunek, int odmiana) {
        return "tooltip.kwiaty.poziom" + poziom(gatunek, odmiana);
    }

    /** Lacinska nazwa gatunku. */
    public static class_2561 lacina(KwiatGatunek gatunek) {
        return class_2561.method_43471("lacina.kwiaty." + gatunek.id())
                .method_27695(class_124.field_1063, class_124.field_1056);
    }

    /**
     * Odmiana potomka: 60% srednia rodzicow, 30% odmiana jednego z rodzicow,
     * 10% przesuniecie o jeden w gore lub w dol.
     */
    public static int potomna(KwiatGatunek gatunek, int mama, int tata, class_5819 random) {
        int gorna = ostatnia(gatunek);
        mama = class_3532.method_15340(mama, 0, gorna);
        tata = class_3532.method_15340(tata, 0, gorna);

        int los = random.method_43048(10);
        // Rolls 0-5 take the truncated average (3 and 6 give 4), rolls 6-8 pick a parent at
        // random, and roll 9 shifts up from the higher parent or down from the lower one.
        if (los < 6) return (mama + tata) / 2;
        if (los < 9) return random.method_43056() ? mama : tata;
        return random.method_43056()
                ? przesun(gatunek, Math.max(mama, tata), 1, random)
                : przesun(gatunek, Math.min(mama, tata), -1, random);
    }

    /** Przesuniecie o +-1 w zakresie odmian; wejscie na wyzszy poziom nie zawsze sie udaje. */
    public static int przesun(KwiatGatunek gatunek, int odmiana, int kierunek, class_5819 random) {
        int docelowa = class_3532.method_15340(odmiana + kierunek, 0, ostatnia(gatunek));
        int zPoziomu = poziom(gatunek, odmiana);
        // Awans na wyzszy poziom udaje sie z szansa 1/(2 + poziom).
        if (poziom(gatunek, docelowa) > zPoziomu && random.method_43048(2 + zPoziomu) != 0) {
            return odmiana;
        }
        return docelowa;
    }
}
