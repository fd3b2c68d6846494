// Stand-in for Minecraft 1.21.1's Block (intermediary class_2248): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(method_54096()).apply(instance, class_2248::new));

    private final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.stateManager = builder.build(class_2680::new);
        this.defaultState = stateManager.method_11664();
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(new class_238(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0));
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return stateManager;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        return new class_1799(this);
    }

    /** Leaves a dropped item at the block's centre (server side only). */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Unlike Minecraft, this ignores the doTileDrops game rule and drops at the exact centre,
        // while the host adds a small random offset on each axis.
        if (!world.method_8608() && !stack.method_7960()) {
            new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
        }
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1792.air());
    }

    @Override
    public String toString() {
        // An unregistered block prints its class name here, while Minecraft's defaulted block
        // registry would give the air id.
        class_2960 id = class_7923.field_41175.getId(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
