/*
 * Registers the creative tab "ogrod" with a KONEWKA_MIEDZIANA icon and a translated title. Its
 * contents are filled in a fixed order: seedlings, cut flowers, ModItemy items, then ModBloki
 * blocks, each in its source's own order.
 */
package pl.brileria.kwiaty.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

import pl.brileria.kwiaty.KwiatyMod;

public final class ModGrupaKreatywna {

    public static final class_1761 OGROD = class_2378.method_10230(
            class_7923.field_44687,
            KwiatyMod.id("ogrod"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItemy.KONEWKA_MIEDZIANA))
                    .method_47321(class_2561.method_43471("itemGroup.kwiaty.ogrod"))
                    .method_47317((context, entries) -> {
                        for (class_1792 sadzonka : ModKwiaty.sadzonki()) {
                            entries.method_45421(sadzonka);
                        }
                        for (class_1792 ciety : ModKwiaty.kwiatyCiete()) {
                            entries.method_45421(ciety);
                        }
                        for (class_1792 item : ModItemy.wszystkie()) {
                            entries.method_45421(item);
                        }
                        for (class_2248 blok : ModBloki.wszystkie()) {
                            entries.method_45421(blok);
                        }
                    })
                    .method_47324());

    private ModGrupaKreatywna() {
    }

    /**
     * Empty hook; calling it loads the class, which runs the registration above.
     */
    public static void init() {
    }
}
