// Stand-in for Minecraft 1.21.1's ClampedModelPredicateProvider (intermediary class_6395): a plain host stand-in for the kwiaty mod.
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);

    /** call: what the host's model lookup reads, the value clamped to 0..1. */
    default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        return Math.max(0.0F, Math.min(1.0F, unclampedCall(stack, world, entity, seed)));
    }
}
