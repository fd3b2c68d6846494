// Stand-in for Minecraft 1.21.1's ParticleType (intermediary class_2396): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A kind of particle; its codecs write and read the effect (the particle's data) of this type. */
public abstract class class_2396<T extends class_2394> {
    protected class_2396() {
    }

    public abstract MapCodec<T> codec();

    public abstract class_9139<? super class_9129, T> packetCodec();
}
