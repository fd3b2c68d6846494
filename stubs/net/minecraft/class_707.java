// Stand-in for Minecraft 1.21.1's ParticleFactory (intermediary class_707): a plain host stand-in for the kwiaty mod.
package net.minecraft;

@FunctionalInterface
public interface class_707<T extends class_2394> {
    /** createParticle: may return null when no particle is made. */
    class_703 method_3090(T parameters, class_638 world, double x, double y, double z, double velocityX,
            double velocityY, double velocityZ);
}
