/*
 * Registers PRZEROB_KWIATU, built from PrzerobKwiatuRecipe's constructor, under the id
 * przerob_kwiatu as soon as the class loads. Calling the empty init() triggers that loading.
 */
package pl.brileria.kwiaty.registry;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import pl.brileria.kwiaty.KwiatyMod;
import pl.brileria.kwiaty.receptura.PrzerobKwiatuRecipe;

public final class ModReceptury {

    public static final class_1865<PrzerobKwiatuRecipe> PRZEROB_KWIATU =
            class_2378.method_10230(class_7923.field_41189, KwiatyMod.id("przerob_kwiatu"),
                    new class_1866<>(PrzerobKwiatuRecipe::new));

    private ModReceptury() {
    }

    public static void init() {
    }
}
