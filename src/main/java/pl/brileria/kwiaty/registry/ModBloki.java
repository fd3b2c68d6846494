/*
 * Registers the mod's container blocks, each with a block item under the same id, and keeps them
 * in WSZYSTKIE in registration order, which the creative tab follows. Static fields initialise top
 * to bottom, so WSZYSTKIE and WAZONY must be declared before any field that calls dodaj or wazon.
 * The four glazed colour maps stay empty until the static block runs after every plain field.
 * donice() and wazony() return filtered views that other registries read.
 */
package pl.brileria.kwiaty.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import pl.brileria.kwiaty.KwiatyMod;
import pl.brileria.kwiaty.blok.BalkonowaBlock;
import pl.brileria.kwiaty.blok.DoniczkaBlock;
import pl.brileria.kwiaty.blok.RabataBlock;
import pl.brileria.kwiaty.blok.WazonBlock;
import pl.brileria.kwiaty.blok.ZraszaczBlock;

public final class ModBloki {

    /** Kolejność dodawania = kolejność w zakładce kreatywnej. */
    private static final List<class_2248> WSZYSTKIE = new ArrayList<>();

    public static final class_2248 DONICA_TERAKOTA =
            duza("donica_terakota", class_2498.field_11544, 0.8F);

    /**
     * Created empty here and filled only in the static block, so it is still empty while the
     * fields below are initialising.
     */
    public static final Map<class_1767, class_2248> DONICE_GLAZUROWANE =
            new EnumMap<>(class_1767.class);

    public static final class_2248 DONICZKA_TERAKOTA =
            mala("doniczka_terakota", class_2498.field_11544, 0.6F);

    /** 16 wariantów kolorów glazury. */
    public static final Map<class_1767, class_2248> DONICZKI_GLAZUROWANE =
            new EnumMap<>(class_1767.class);

    public static final class_2248 DONICZKA_DREWNIANA =
            mala("doniczka_drewniana", class_2498.field_11547, 0.6F);

    public static final class_2248 SKRZYNKA =
            mala("skrzynka", class_2498.field_11547, 0.6F);

    public static final class_2248 KOSZ =
            mala("kosz", class_2498.field_11547, 0.5F);

    public static final class_2248 BALKONOWA_TERAKOTA =
            balkonowa("balkonowa_terakota", class_2498.field_11544, 0.6F);

    /** 16 wariantów kolorów glazury, każda donica balkonowa. */
    public static final Map<class_1767, class_2248> BALKONOWE_GLAZUROWANE =
            new EnumMap<>(class_1767.class);

    public static final class_2248 RABATA_ZIEMNA =
            rabata("rabata_ziemna", class_2498.field_11529);

    public static final class_2248 RABATA_DREWNIANA =
            rabata("rabata_drewniana", class_2498.field_11547);

    public static final class_2248 RABATA_CEGLANA =
            rabata("rabata_ceglana", class_2498.field_11544);

    /**
     * Must come before WAZON_TERAKOTA, because wazon() adds to it. Declared after that field, it
     * would still be null at that point, and add would throw NullPointerException.
     */
    private static final List<class_2248> WAZONY = new ArrayList<>();

    public static final class_2248 WAZON_TERAKOTA =
            wazon("wazon_terakota", class_2498.field_11544, 0.7F);

    public static final Map<class_1767, class_2248> WAZONY_GLAZUROWANE =
            new EnumMap<>(class_1767.class);

    /**
     * Goes straight through dodaj, so ZRASZACZ is in WSZYSTKIE but is neither in WAZONY nor a
     * DoniczkaBlock for donice().
     */
    public static final class_2248 ZRASZACZ =
            dodaj("zraszacz", new ZraszaczBlock(ustawienia(class_2498.field_27204, 1.2F)));

    static {
        // For each colour, in values() order, the four glazed blocks are registered in a row.
        // WSZYSTKIE therefore groups them by colour (donica, doniczka, balkonowa, wazon, then the
        // next colour), after all plain blocks including ZRASZACZ. Each id ends with the colour's
        // method_7792 value.
        for (class_1767 kolor : class_1767.values()) {
            DONICE_GLAZUROWANE.put(kolor, duza("donica_glazurowana_" + kolor.method_7792(),
                    class_2498.field_11544, 0.9F));
            DONICZKI_GLAZUROWANE.put(kolor, mala("doniczka_glazurowana_" + kolor.method_7792(),
                    class_2498.field_11544, 0.7F));
            BALKONOWE_GLAZUROWANE.put(kolor, balkonowa("balkonowa_glazurowana_" + kolor.method_7792(),
                    class_2498.field_11544, 0.7F));
            WAZONY_GLAZUROWANE.put(kolor, wazon("wazon_glazurowany_" + kolor.method_7792(),
                    class_2498.field_11544, 0.8F));
        }
    }

    private static class_4970.class_2251 ustawienia(class_2498 dzwiek, float twardosc) {
        // Builds a fresh settings object on each call, so no two blocks share one.
        return class_4970.class_2251.method_9637()
                .method_9632(twardosc)
                .method_9626(dzwiek)
                .method_9640()
                .method_22488();
    }

    private static class_2248 duza(String nazwa, class_2498 dzwiek, float twardosc) {
        // Large pots use KSZTALT_DONICY with 14, 0.26 and 0.55F where mala uses KSZTALT_MALEJ with
        // 6, 0.2 and 0.42F. The 2 is the same in both.
        return dodaj(nazwa, new DoniczkaBlock(DoniczkaBlock.KSZTALT_DONICY, 14, 2, 0.26, 0.55F,
                ustawienia(dzwiek, twardosc)));
    }

    private static class_2248 mala(String nazwa, class_2498 dzwiek, float twardosc) {
        return dodaj(nazwa, new DoniczkaBlock(DoniczkaBlock.KSZTALT_MALEJ, 6, 2, 0.2, 0.42F,
                ustawienia(dzwiek, twardosc)));
    }

    private static class_2248 balkonowa(String nazwa, class_2498 dzwiek, float twardosc) {
        return dodaj(nazwa, new BalkonowaBlock(ustawienia(dzwiek, twardosc)));
    }

    private static class_2248 wazon(String nazwa, class_2498 dzwiek, float twardosc) {
        // Vases are registered like every block and are also recorded in WAZONY for wazony().
        class_2248 blok = dodaj(nazwa, new WazonBlock(ustawienia(dzwiek, twardosc)));
        WAZONY.add(blok);
        return blok;
    }

    public static List<class_2248> wazony() {
        // Returns an immutable copy, so callers cannot change the internal list.
        return List.copyOf(WAZONY);
    }

    private static class_2248 rabata(String nazwa, class_2498 dzwiek) {
        // Every rabata gets hardness 0.6F; only the sound differs between the three.
        return dodaj(nazwa, new RabataBlock(ustawienia(dzwiek, 0.6F)));
    }

    private static class_2248 dodaj(String nazwa, class_2248 blok) {
        class_2378.method_10230(class_7923.field_41175, KwiatyMod.id(nazwa), blok);
        // The item is registered under the same id as its block, so each block and its item share
        // one name.
        class_2378.method_10230(class_7923.field_41178, KwiatyMod.id(nazwa),
                new class_1747(blok, new class_1792.class_1793()));
        // Appended after registration, so WSZYSTKIE matches registration order.
        WSZYSTKIE.add(blok);
        return blok;
    }

    public static List<class_2248> wszystkie() {
        return List.copyOf(WSZYSTKIE);
    }

    /** Wszystkie donice typu DoniczkaBlock (duże i małe). */
    public static List<class_2248> donice() {
        // Keeps only DoniczkaBlock instances, which includes every block made by duza and mala,
        // plain and glazed. toList() returns an unmodifiable list.
        return WSZYSTKIE.stream()
                .filter(b -> b instanceof DoniczkaBlock)
                .toList();
    }

    private ModBloki() {
    }

    /**
     * Empty hook; calling it loads the class, which runs every registration above.
     */
    public static void init() {
    }
}
