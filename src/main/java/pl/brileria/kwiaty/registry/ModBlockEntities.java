/*
 * Registers one block entity type, DONICZKA, under id "doniczka". It is created through the
 * DoniczkaBlockEntity constructor and bound to the blocks that ModBloki.donice() returns.
 */
package pl.brileria.kwiaty.registry;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

import pl.brileria.kwiaty.KwiatyMod;
import pl.brileria.kwiaty.blok.DoniczkaBlockEntity;

public final class ModBlockEntities {

    /**
     * Calling ModBloki.donice() here runs ModBloki's static initialiser if it has not run yet, so
     * the list covers every DoniczkaBlock registered there at that point.
     */
    public static final class_2591<DoniczkaBlockEntity> DONICZKA = class_2378.method_10230(
            class_7923.field_41181,
            KwiatyMod.id("doniczka"),
            class_2591.class_2592.method_20528(
                            DoniczkaBlockEntity::new, ModBloki.donice().toArray(class_2248[]::new))
                    .method_11034(null));

    private ModBlockEntities() {
    }

    /**
     * Empty hook; calling it loads the class, which runs the registration above.
     */
    public static void init() {
    }
}
