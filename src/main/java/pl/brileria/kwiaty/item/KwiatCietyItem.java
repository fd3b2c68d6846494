/*
 * Models a cut flower of one species whose variety is kept in a stack component. zOdmiana builds a
 * stack that holds the variety and, for this item type, a matching rarity. odmiana reads the
 * variety back, limited to the valid range. The tooltip uses that value for the Latin name, the
 * variety number, a coloured level line and a closing hint.
 */
package pl.brileria.kwiaty.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_9334;

import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.registry.ModKomponenty;

/** Ścięty kwiat — we wskazówce pokazuje odmianę i jej poziom. */
public class KwiatCietyItem extends class_1792 {
    private final KwiatGatunek gatunek;

    public KwiatCietyItem(KwiatGatunek gatunek, class_1792.class_1793 settings) {
        super(settings);
        this.gatunek = gatunek;
    }

    public KwiatGatunek gatunek() { return gatunek; }

    /**
     * Any item is accepted, but rarity is set only for a cut flower, because rarity needs that
     * item's species.
     */
    public static class_1799 zOdmiana(class_1792 item, int odmiana) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(ModKomponenty.ODMIANA, odmiana);
        if (item instanceof KwiatCietyItem ciety) {
            stack.method_57379(class_9334.field_50073, Odmiany.rzadkosc(ciety.gatunek(), odmiana));
        }
        return stack;
    }

    /**
     * A missing component reads as variety 0 and out-of-range values are clamped, so a stored -2
     * reads as 0.
     */
    public static int odmiana(class_1799 stack) {
        Integer zapisana = stack.method_57824(ModKomponenty.ODMIANA);
        return zapisana == null ? 0 : class_3532.method_15340(zapisana, 0, KwiatGatunek.LICZBA_ODMIAN - 1);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        int odmiana = odmiana(stack);
        tooltip.add(Odmiany.lacina(gatunek));
        // Varieties are stored from 0 but shown from 1, so a stored 0 appears as 1.
        tooltip.add(class_2561.method_43469("tooltip.kwiaty.odmiana", odmiana + 1).method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471(Odmiany.kluczPoziomu(gatunek, odmiana)).method_27692(Odmiany.kolor(gatunek, odmiana)));
        tooltip.add(class_2561.method_43471("tooltip.kwiaty.kwiat_ciety").method_27692(class_124.field_1063));
    }
}
