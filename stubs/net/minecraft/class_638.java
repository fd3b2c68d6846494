// Stand-in for Minecraft 1.21.1's ClientWorld (intermediary class_638): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    private final List<class_703> liveParticles = new ArrayList<>();

    public class_638() {
        super(true);
    }

    /** addParticle: recorded as in every world, then created through the factory registered for its type. */
    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        super.method_8406(effect, x, y, z, vx, vy, vz);
        class_703 particle = create(effect, x, y, z, vx, vy, vz);
        if (particle != null) {
            liveParticles.add(particle);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2394> class_703 create(T effect, double x, double y, double z, double vx, double vy,
            double vz) {
        class_707<T> factory = ParticleFactoryRegistry.getInstance().get((class_2396<T>) effect.method_10295());
        return factory == null ? null : factory.method_3090(effect, this, x, y, z, vx, vy, vz);
    }

    /** The particles alive now. */
    public List<class_703> particles() {
        return liveParticles;
    }

    /** One client tick of the particles: each live one ticks, the dead ones are dropped. */
    public void tickParticles() {
        for (class_703 particle : new ArrayList<>(liveParticles)) {
            particle.method_3070();
        }
        liveParticles.removeIf(particle -> !particle.isAlive());
    }
}
