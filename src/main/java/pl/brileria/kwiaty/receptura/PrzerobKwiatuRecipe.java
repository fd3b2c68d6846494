/*
 * Defines a recipe that turns one KwiatCietyItem, placed alone in any slot of the grid, into the
 * seedling item for that flower's gatunek, carrying over the flower's odmiana value. Matching
 * (method_8115) checks the grid contents, and building the result (method_8116) scans the grid
 * again. method_8119 links the recipe to the serializer registered as ModReceptury.PRZEROB_KWIATU.
 */
package pl.brileria.kwiaty.receptura;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.registry.ModKwiaty;
import pl.brileria.kwiaty.registry.ModReceptury;

public class PrzerobKwiatuRecipe extends class_1852 {

    public PrzerobKwiatuRecipe(class_7710 kategoria) {
        super(kategoria);
    }

    @Override
    public boolean method_8115(class_9694 wejscie, class_1937 world) {
        // Counts cut-flower stacks. A slot where method_7960 is true is skipped, and any other
        // item ends the match at once, so two flowers, or one flower plus anything else, both
        // fail.
        int kwiaty = 0;
        for (int i = 0; i < wejscie.method_59983(); i++) {
            class_1799 stack = wejscie.method_59984(i);
            if (stack.method_7960()) {
                continue;
            }
            if (!(stack.method_7909() instanceof KwiatCietyItem)) {
                return false;
            }
            kwiaty++;
        }
        return kwiaty == 1;
    }

    @Override
    public class_1799 method_8116(class_9694 wejscie, class_7225.class_7874 lookup) {
        for (int i = 0; i < wejscie.method_59983(); i++) {
            class_1799 stack = wejscie.method_59984(i);
            // Takes the first KwiatCietyItem it finds; a successful method_8115 means there is
            // exactly one, so the scan order has no effect.
            if (stack.method_7909() instanceof KwiatCietyItem ciety) {
                return SadzonkaItem.zOdmiana(
                        ModKwiaty.sadzonka(ciety.gatunek()),
                        KwiatCietyItem.odmiana(stack));
            }
        }
        // Fallback field_8037, reached only when the grid holds no cut flower.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int szerokosc, int wysokosc) {
        // Any grid with at least one cell fits: a 1x1 grid gives 1 >= 1.
        return szerokosc * wysokosc >= 1;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModReceptury.PRZEROB_KWIATU;
    }
}
