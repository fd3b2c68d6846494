// Stand-in for Minecraft 1.21.1's SaplingBlock (intermediary class_2473): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2473 extends class_2261 {
    public static final class_2758 field_11476 = class_2741.STAGE;

    public class_2473(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2261> method_53969() {
        return null;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11476);
    }
}
