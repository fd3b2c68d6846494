// Stand-in for Fabric API's ParticleFactoryRegistry (client particle v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

    /**
     * The factory is made at once, with a sprite provider holding the textures that the type's particle definition,
     * assets/&lt;ns&gt;/particles/&lt;path&gt;.json, names; each must exist under textures/particle/.
     */
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        class_2960 id = class_7923.field_41180.getId(type);
        List<class_1058> sprites = new ArrayList<>();
        for (JsonElement texture : json("assets/" + id.namespace() + "/particles/" + id.path() + ".json")
                .getAsJsonArray("textures")) {
            class_2960 sprite = class_2960.parse(texture.getAsString());
            if (getClass().getClassLoader().getResource("assets/" + sprite.namespace() + "/textures/particle/"
                    + sprite.path() + ".png") == null) {
                throw new IllegalStateException("Missing particle texture " + sprite);
            }
            sprites.add(new class_1058(sprite));
        }
        factories.put(type, constructor.create(new Sprites(sprites)));
    }

    private JsonObject json(String path) {
        URL file = getClass().getClassLoader().getResource(path);
        if (file == null) {
            throw new IllegalStateException("Missing particle definition " + path);
        }
        try (var in = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
