/*
 * Registers four data component types under the mod namespace, each with a save codec and a
 * network codec. ODMIANA and WODA hold a single Integer and are built identically, differing only
 * in id. KWIATY_BUKIETU and ODKRYTE_ODMIANY hold List<Integer> and share listaLiczb. Values
 * written under one id are read back only through the matching component here.
 */
package pl.brileria.kwiaty.registry;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

import pl.brileria.kwiaty.KwiatyMod;

/**
 * Komponenty danych ({@code DataComponentType}) z kodekami do zapisu i do sieci.
 */
public final class ModKomponenty {

    /** Odmiana rośliny. */
    public static final class_9331<Integer> ODMIANA = class_2378.method_10230(
            class_7923.field_49658,
            KwiatyMod.id("odmiana"),
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57882(class_9135.field_48550)
                    .method_57880());

    /** Zapas wody. */
    public static final class_9331<Integer> WODA = class_2378.method_10230(
            class_7923.field_49658,
            KwiatyMod.id("woda"),
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57882(class_9135.field_48550)
                    .method_57880());

    /** Kwiaty w bukiecie. */
    public static final class_9331<List<Integer>> KWIATY_BUKIETU = listaLiczb("kwiaty_bukietu");

    /** Odkryte odmiany. */
    public static final class_9331<List<Integer>> ODKRYTE_ODMIANY = listaLiczb("odkryte_odmiany");

    /**
     * Shared builder for the list components. The saved form uses Codec.INT.listOf(), so the
     * values 1, 2, 3 are stored as a plain integer list. The network form wraps the same
     * field_48550 used by the single-int components, through method_56433(method_56363()).
     */
    private static class_9331<List<Integer>> listaLiczb(String nazwa) {
        Codec<List<Integer>> codec = Codec.INT.listOf();
        return class_2378.method_10230(class_7923.field_49658, KwiatyMod.id(nazwa),
                class_9331.<List<Integer>>method_57873()
                        .method_57881(codec)
                        .method_57882(class_9135.field_48550.method_56433(
                                class_9135.method_56363()))
                        .method_57880());
    }

    private ModKomponenty() {
    }

    /**
     * Empty hook; calling it loads the class, which runs all four registrations.
     */
    public static void init() {
    }
}
