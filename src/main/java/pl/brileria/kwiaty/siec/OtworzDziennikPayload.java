/*
 * Defines a field-less network payload identified by otworz_dziennik. CODEC is built around one
 * shared instance because the record has nothing to encode, and method_56479 returns the static
 * ID.
 */
package pl.brileria.kwiaty.siec;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import pl.brileria.kwiaty.KwiatyMod;

/** Pakiet bez danych: otwarcie ekranu dziennika. */
public record OtworzDziennikPayload() implements class_8710 {

    public static final class_8710.class_9154<OtworzDziennikPayload> ID =
            new class_8710.class_9154<>(KwiatyMod.id("otworz_dziennik"));

    public static final class_9139<class_9129, OtworzDziennikPayload> CODEC =
            class_9139.method_56431(new OtworzDziennikPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
