// Stand-in for Fabric API's FabricParticleTypes (particle v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.particle.v1;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import java.util.function.Function;

public final class FabricParticleTypes {
    private FabricParticleTypes() {
    }

    /** A particle type whose effects carry data, written and read by the codecs made for the new type. */
    public static <T extends class_2394> class_2396<T> complex(Function<class_2396<T>, MapCodec<T>> codecGetter,
            Function<class_2396<T>, class_9139<? super class_9129, T>> packetCodecGetter) {
        return new class_2396<T>() {
            private final MapCodec<T> codec = codecGetter.apply(this);
            private final class_9139<? super class_9129, T> packetCodec = packetCodecGetter.apply(this);

            @Override
            public MapCodec<T> codec() {
                return codec;
            }

            @Override
            public class_9139<? super class_9129, T> packetCodec() {
                return packetCodec;
            }
        };
    }
}
