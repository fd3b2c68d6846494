package pl.brileria.kwiaty.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_5272;

import pl.brileria.kwiaty.KwiatyMod;
import pl.brileria.kwiaty.item.KonewkaItem;
import pl.brileria.kwiaty.registry.ModItemy;

/**
 * Stan konewki po stronie klienta: predykat modelu "napelniona" wynosi 1,
 * gdy w konewce jest woda, a 0, gdy jest pusta.
 */
@Environment(EnvType.CLIENT)
public final class StanKonewki {

    private StanKonewki() {}

    public static void zarejestruj() {
        // Only watering cans returned by ModItemy.wszystkie() get the "napelniona" predicate. It
        // is 1 whenever any water remains, whatever the capacity.
        for (class_1792 item : ModItemy.wszystkie()) {
            if (!(item instanceof KonewkaItem)) continue;
            class_5272.method_27879(item,
                    KwiatyMod.id("napelniona"),
                    (stack, world, entity, seed) -> KonewkaItem.maWode(stack) ? 1.0F : 0.0F);
        }
    }
}
