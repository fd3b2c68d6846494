package pl.brileria.kwiaty.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3872;

import pl.brileria.kwiaty.item.PoradnikItem;

/**
 * Poradnik — otwierany jako gotowa książka na ekranie ksiąg z vanilli,
 * ze stronami z tłumaczeń.
 */
@Environment(EnvType.CLIENT)
public final class PoradnikEkran {

    private PoradnikEkran() {}

    public static void otworz() {
        List<class_2561> strony = new ArrayList<>();
        // Page keys run from strona1 to strona31. A page added to the translations only shows once
        // LICZBA_STRON is raised.
        for (int i = 1; i <= PoradnikItem.LICZBA_STRON; i++) {
            strony.add(class_2561.method_43471("kwiaty.poradnik.strona" + i));
        }
        class_310.method_1551().method_1507(
                new class_3872(new class_3872.class_3931(strony)));
    }
}
