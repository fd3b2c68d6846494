package example;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import pl.brileria.kwiaty.registry.ModGrupaKreatywna;

/**
 * The example: starts the mod through the stand-in loader as a player's game would, then prints how many entries the
 * mod put in each registry and the creative tab's entries. The mod's log goes to standard output.
 */
public final class Przyklad {
    private Przyklad() {
    }

    public static void main(String[] args) {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        FabricLoaderImpl.start();

        Map<String, class_2378<?>> rejestry = new LinkedHashMap<>();
        rejestry.put("data_component_type", class_7923.field_49658);
        rejestry.put("particle_type", class_7923.field_41180);
        rejestry.put("block", class_7923.field_41175);
        rejestry.put("block_entity_type", class_7923.field_41181);
        rejestry.put("item", class_7923.field_41178);
        rejestry.put("recipe_serializer", class_7923.field_41189);
        rejestry.put("item_group", class_7923.field_44687);
        rejestry.forEach((nazwa, rejestr) -> System.out.println(nazwa + ": " + ileNaszych(rejestr)));

        System.out.println("Creative tab " + ModGrupaKreatywna.OGROD.getDisplayName().getString() + ":");
        for (class_1799 wpis : ModGrupaKreatywna.OGROD.getEntries()) {
            System.out.println("  " + wpis.method_7909());
        }
    }

    private static <T> long ileNaszych(class_2378<T> rejestr) {
        return rejestr.values().stream().filter(w -> rejestr.getId(w).namespace().equals("kwiaty")).count();
    }
}
