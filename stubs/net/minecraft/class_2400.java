// Stand-in for Minecraft 1.21.1's SimpleParticleType (intermediary class_2400): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A particle type without data: the type is its own effect. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    private final MapCodec<class_2400> codec = MapCodec.unit(() -> this);
    private final class_9139<class_9129, class_2400> packetCodec = class_9139.method_56431(this);

    protected class_2400() {
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }

    @Override
    public MapCodec<class_2400> codec() {
        return codec;
    }

    @Override
    public class_9139<class_9129, class_2400> packetCodec() {
        return packetCodec;
    }
}
