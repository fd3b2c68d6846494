/*
 * Registers one particle type, PLATEK, under id "platek". Fabric's complex() builds it from the
 * two class_9381 method references given as its codecs. The empty init() only forces the class to
 * load so that the registration runs.
 */
package pl.brileria.kwiaty.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_7923;
import net.minecraft.class_9381;

import pl.brileria.kwiaty.KwiatyMod;

public final class ModCzasteczki {

    public static final class_2396<class_9381> PLATEK = class_2378.method_10230(
            class_7923.field_41180,
            KwiatyMod.id("platek"),
            FabricParticleTypes.complex(class_9381::method_58254, class_9381::method_58261));

    private ModCzasteczki() {
    }

    public static void init() {
    }
}
