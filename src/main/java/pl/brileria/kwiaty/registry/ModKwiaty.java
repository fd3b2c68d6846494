/*
 * Builds a planted flower block, a wild flower block, a seedling item and a cut-flower item for
 * each KwiatGatunek constant, registers them under ids derived from the species id, and keeps them
 * in four maps keyed by species. All of it runs once in the static initializer, so init() must be
 * called before anything reads the maps. The accessors only read; nothing adds entries later.
 */
package pl.brileria.kwiaty.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import pl.brileria.kwiaty.KwiatyMod;
import pl.brileria.kwiaty.blok.DzikiKwiatBlock;
import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.item.SadzonkaItem;

/** Ujednolicona rejestracja bloków kwiatowych i sadzonek z jednego źródła. */
public final class ModKwiaty {

    /**
     * Filled only in the static block. EnumMap iterates in KwiatGatunek declaration order, so
     * sadzonki() and kwiatyCiete() follow that order.
     */
    private static final Map<KwiatGatunek, class_2248> BLOKI = new EnumMap<>(KwiatGatunek.class);
    private static final Map<KwiatGatunek, class_1792> SADZONKI = new EnumMap<>(KwiatGatunek.class);
    private static final Map<KwiatGatunek, class_1792> CIETE = new EnumMap<>(KwiatGatunek.class);
    private static final Map<KwiatGatunek, class_2248> DZIKIE = new EnumMap<>(KwiatGatunek.class);

    static {
        // For a species whose id is abc, the four entries get the ids abc, sadzonka_abc,
        // kwiat_ciety_abc and abc_dziki, so species ids must differ to keep these unique.
        for (KwiatGatunek gatunek : KwiatGatunek.values()) {
            // The wild block below uses the same settings chain, minus method_9640 and plus the
            // offset setting.
            KwiatBlock blok = new KwiatBlock(gatunek, class_4970.class_2251.method_9637().method_9634().method_9618()
                    .method_9626(class_2498.field_11535).method_50012(class_3619.field_15971).method_9640()
                    .method_22488());
            class_2378.method_10230(class_7923.field_41175, KwiatyMod.id(gatunek.id()), blok);

            // The seedling holds the planted block made just above, so that block must exist
            // before this item is built.
            class_1792 sadzonka = class_2378.method_10230(class_7923.field_41178, KwiatyMod.id("sadzonka_" + gatunek.id()),
                    new SadzonkaItem(blok, gatunek, new class_1792.class_1793()));
            class_1792 ciety = class_2378.method_10230(class_7923.field_41178, KwiatyMod.id("kwiat_ciety_" + gatunek.id()),
                    new KwiatCietyItem(gatunek, new class_1792.class_1793()));

            /* Dziki wariant: z losowym przesunięciem w poziomie (XZ). */
            class_2248 dziki = new DzikiKwiatBlock(gatunek, class_4970.class_2251.method_9637().method_9634()
                    .method_9618().method_9626(class_2498.field_11535)
                    .method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971).method_22488());
            class_2378.method_10230(class_7923.field_41175, KwiatyMod.id(gatunek.id() + "_dziki"), dziki);

            BLOKI.put(gatunek, blok);
            DZIKIE.put(gatunek, dziki);
            SADZONKI.put(gatunek, sadzonka);
            CIETE.put(gatunek, ciety);
        }
    }

    private ModKwiaty() {
    }

    /**
     * Every species has an entry once the class has loaded, so this returns null only when gatunek
     * is null.
     */
    public static class_2248 blok(KwiatGatunek gatunek) {
        return BLOKI.get(gatunek);
    }

    public static class_1792 sadzonka(KwiatGatunek gatunek) {
        return SADZONKI.get(gatunek);
    }

    /** Blok dzikiego wariantu gatunku. */
    public static class_2248 dziki(KwiatGatunek gatunek) {
        return DZIKIE.get(gatunek);
    }

    /** Wszystkie bloki kwiatowe (postawione + dzikie). */
    public static List<class_2248> wszystkieKwiatowe() {
        // Planted blocks come first, then wild ones, each in species order. List.copyOf returns an
        // unmodifiable list, while sadzonki() and kwiatyCiete() return the maps' own values views.
        List<class_2248> wszystkie = new ArrayList<>(BLOKI.values());
        wszystkie.addAll(DZIKIE.values());
        return List.copyOf(wszystkie);
    }

    public static Collection<class_1792> sadzonki() {
        return SADZONKI.values();
    }

    public static class_1792 kwiatCiety(KwiatGatunek gatunek) {
        return CIETE.get(gatunek);
    }

    public static Collection<class_1792> kwiatyCiete() {
        return CIETE.values();
    }

    /** Wymusza załadowanie klasy, a tym samym rejestrację w bloku statycznym. */
    public static void init() {
    }
}
