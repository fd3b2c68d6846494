/*
 * Registers thirteen items: six KonewkaItem variants, then SEKATOR, NAWOZ, PORADNIK, BUKIET,
 * DZIENNIK, TORBA_NASION and ZESTAW_OGRODNIKA. dodaj records each one in WSZYSTKIE, whose order
 * the creative tab follows. WSZYSTKIE must stay the first static field, since every other field
 * calls dodaj while the class initialises.
 */
package pl.brileria.kwiaty.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import pl.brileria.kwiaty.KwiatyMod;
import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.DziennikItem;
import pl.brileria.kwiaty.item.KonewkaItem;
import pl.brileria.kwiaty.item.NawozItem;
import pl.brileria.kwiaty.item.PoradnikItem;
import pl.brileria.kwiaty.item.SekatorItem;
import pl.brileria.kwiaty.item.TorbaNasionItem;
import pl.brileria.kwiaty.item.ZestawOgrodnikaItem;

public final class ModItemy {

    /** Kolejność dodawania = kolejność w zakładce kreatywnej. */
    private static final List<class_1792> WSZYSTKIE = new ArrayList<>();

    /**
     * Each KonewkaItem takes two ints. Across the six, the first runs 0 to 3 and the second 5 to
     * 500. Registration order follows neither: ZELAZNA (1, 30) comes after ZLOTA (2, 10).
     */
    public static final class_1792 KONEWKA_DREWNIANA =
            dodaj("konewka_drewniana", new KonewkaItem(0, 5, jednasztuka()));

    public static final class_1792 KONEWKA_MIEDZIANA =
            dodaj("konewka_miedziana", new KonewkaItem(1, 10, jednasztuka()));

    public static final class_1792 KONEWKA_ZLOTA =
            dodaj("konewka_zlota", new KonewkaItem(2, 10, jednasztuka()));

    public static final class_1792 KONEWKA_ZELAZNA =
            dodaj("konewka_zelazna", new KonewkaItem(1, 30, jednasztuka()));

    public static final class_1792 KONEWKA_DIAMENTOWA =
            dodaj("konewka_diamentowa", new KonewkaItem(2, 100, jednasztuka()));

    public static final class_1792 KONEWKA_NETHERYTOWA =
            dodaj("konewka_netherytowa", new KonewkaItem(3, 500, jednasztuka()));

    /**
     * SEKATOR is the only item here given method_7895, with 128.
     */
    public static final class_1792 SEKATOR =
            dodaj("sekator", new SekatorItem(new class_1792.class_1793().method_7895(128)));

    public static final class_1792 NAWOZ =
            dodaj("nawoz", new NawozItem(new class_1792.class_1793()));

    public static final class_1792 PORADNIK =
            dodaj("poradnik", new PoradnikItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 BUKIET =
            dodaj("bukiet", new BukietItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 DZIENNIK =
            dodaj("dziennik", new DziennikItem(new class_1792.class_1793().method_7889(1)));

    /**
     * Uses the same method_7889 call as the limited items, but with 16 instead of 1.
     */
    public static final class_1792 TORBA_NASION =
            dodaj("torba_nasion", new TorbaNasionItem(new class_1792.class_1793().method_7889(16)));

    /**
     * The only item given method_7894, with class_1814.field_8907.
     */
    public static final class_1792 ZESTAW_OGRODNIKA =
            dodaj("zestaw_ogrodnika", new ZestawOgrodnikaItem(new class_1792.class_1793()
                    .method_7889(1).method_7894(class_1814.field_8907)));

    private static class_1792.class_1793 jednasztuka() {
        // Returns a new settings object on each call, so the six KonewkaItem instances never share
        // one.
        return new class_1792.class_1793().method_7889(1);
    }

    private static class_1792 dodaj(String nazwa, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, KwiatyMod.id(nazwa), item);
        // Appended after the registry call, so WSZYSTKIE keeps registration order; wszystkie()
        // returns an immutable copy of it.
        WSZYSTKIE.add(item);
        return item;
    }

    public static List<class_1792> wszystkie() {
        return List.copyOf(WSZYSTKIE);
    }

    private ModItemy() {
    }

    /**
     * Empty hook; calling it runs the static initialisers, and that is when the items are
     * registered.
     */
    public static void init() {
    }
}
