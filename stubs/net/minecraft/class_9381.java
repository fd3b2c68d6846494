// Stand-in for Minecraft 1.21.1's EntityEffectParticleEffect (intermediary class_9381): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/** A particle effect carrying one ARGB colour. */
public class class_9381 implements class_2394 {
    private final class_2396<class_9381> type;
    private final int color;

    private class_9381(class_2396<class_9381> type, int color) {
        this.type = type;
        this.color = color;
    }

    /** create */
    public static class_9381 method_58256(class_2396<class_9381> type, int color) {
        return new class_9381(type, color);
    }

    /** createCodec: the colour as the int field "color". */
    public static MapCodec<class_9381> method_58254(class_2396<class_9381> type) {
        return Codec.INT.xmap(color -> new class_9381(type, color), effect -> effect.color).fieldOf("color");
    }

    /** createPacketCodec: the colour as a var int. */
    public static class_9139<class_9129, class_9381> method_58261(class_2396<class_9381> type) {
        return new class_9139<>() {
            @Override
            public class_9381 decode(class_9129 buf) {
                return new class_9381(type, class_9135.field_48550.decode(buf));
            }

            @Override
            public void encode(class_9129 buf, class_9381 effect) {
                class_9135.field_48550.encode(buf, effect.color);
            }
        };
    }

    @Override
    public class_2396<class_9381> method_10295() {
        return type;
    }

    /** getRed */
    public float method_58259() {
        return (color >> 16 & 0xFF) / 255.0F;
    }

    /** getGreen */
    public float method_58263() {
        return (color >> 8 & 0xFF) / 255.0F;
    }

    /** getBlue */
    public float method_58264() {
        return (color & 0xFF) / 255.0F;
    }

    /** getAlpha */
    public float method_58265() {
        return (color >>> 24) / 255.0F;
    }
}
