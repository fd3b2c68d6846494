/*
 * Seedling that places a plant block and keeps its variety in a stack component. Its stack helpers
 * mirror the cut flower's: zOdmiana writes the variety and, for seedlings, a rarity, and odmiana
 * reads the variety back clamped. On placement the block state gets the stack's variety and a
 * field index chosen from where the player clicked inside the block. The tooltip adds a rare
 * marker for rare species.
 */
package pl.brileria.kwiaty.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.registry.ModKomponenty;

/** Sadzonka — posadzona staje się blokiem rośliny z odmianą i polem wynikającym z miejsca kliknięcia. */
public class SadzonkaItem extends class_1747 {
    private final KwiatGatunek gatunek;

    public SadzonkaItem(class_2248 blok, KwiatGatunek gatunek, class_1792.class_1793 settings) {
        super(blok, settings);
        this.gatunek = gatunek;
    }

    public KwiatGatunek gatunek() { return gatunek; }

    public static class_1799 zOdmiana(class_1792 item, int odmiana) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(ModKomponenty.ODMIANA, odmiana);
        if (item instanceof SadzonkaItem sadzonka) {
            stack.method_57379(class_9334.field_50073, Odmiany.rzadkosc(sadzonka.gatunek(), odmiana));
        }
        return stack;
    }

    public static int odmiana(class_1799 stack) {
        Integer zapisana = stack.method_57824(ModKomponenty.ODMIANA);
        return zapisana == null ? 0 : class_3532.method_15340(zapisana, 0, KwiatGatunek.LICZBA_ODMIAN - 1);
    }

    @Override
    @Nullable
    protected class_2680 method_7707(class_1750 context) {
        // A null from the base placement means the block can't go here, and that null is passed on
        // unchanged.
        class_2680 state = super.method_7707(context);
        if (state == null) return null;
        class_2338 pos = context.method_8037();
        class_243 trafienie = context.method_17698();
        // The hit point minus the block's corner gives horizontal offsets inside the block, so a
        // hit at x 10.25 on block x 10 gives 0.25; only x and z are used.
        int pole = KwiatBlock.poleZeWspolrzednych(trafienie.method_10216() - pos.method_10263(), trafienie.method_10215() - pos.method_10260());
        // Reading the variety through odmiana keeps it between 0 and LICZBA_ODMIAN - 1, whatever
        // the stack holds.
        return state.method_11657(KwiatBlock.ODMIANA, odmiana(context.method_8041())).method_11657(KwiatBlock.POZYCJA, pole);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        int odmiana = odmiana(stack);
        tooltip.add(Odmiany.lacina(gatunek));
        tooltip.add(class_2561.method_43469("tooltip.kwiaty.odmiana", odmiana + 1).method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471(Odmiany.kluczPoziomu(gatunek, odmiana)).method_27692(Odmiany.kolor(gatunek, odmiana)));
        if (gatunek.rzadki()) tooltip.add(class_2561.method_43471("tooltip.kwiaty.rzadki").method_27692(class_124.field_1076));
    }
}
