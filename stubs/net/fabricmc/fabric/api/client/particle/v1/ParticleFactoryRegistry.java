// Stand-in for Fabric API's ParticleFactoryRegistry (client particle v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_707;
import net.minecraft.class_7923;

/** Particle factories by particle type; a later registration for the same type replaces the earlier one. */
public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /** The factory is made at once, with a sprite provider holding one sprite named by the type's id. */
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        class_2960 id = class_7923.field_41180.getId(type);
        factories.put(type, constructor.create(new Sprites(List.of(new class_1058(id)))));
    }

    /** The factory registered for the type, or null. */
    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> get(class_2396<T> type) {
        return (class_707<T>) factories.get(type);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }

    private record Sprites(List<class_1058> getSprites) implements FabricSpriteProvider {
        @Override
        public class_1058 method_18139(class_5819 random) {
            return getSprites.get(random.method_43048(getSprites.size()));
        }
    }
}
