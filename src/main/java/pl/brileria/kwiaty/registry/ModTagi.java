/*
 * Declares one block tag key with the mod id podloze_ogrodowe. There is no init(), so the constant
 * is created when code first reads it.
 */
package pl.brileria.kwiaty.registry;

import net.minecraft.class_2248;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import pl.brileria.kwiaty.KwiatyMod;

public final class ModTagi {

    /** Bloki stanowiące podłoże ogrodowe. */
    public static final class_6862<class_2248> PODLOZE_OGRODOWE =
            class_6862.method_40092(class_7924.field_41254, KwiatyMod.id("podloze_ogrodowe"));

    private ModTagi() {
    }
}
