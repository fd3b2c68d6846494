// Stand-in for Fabric API's ColorProviderRegistry (client rendering v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1935;
import net.minecraft.class_326;

/** Colour providers by object; items are keyed by their item, as the host keys them. */
public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<class_1935, class_326> ITEM =
            new ColorProviderRegistry<>(class_1935::method_8389);

    private final Function<T, Object> key;
    private final Map<Object, P> providers = new HashMap<>();

    private ColorProviderRegistry(Function<T, Object> key) {
        this.key = key;
    }

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) {
            providers.put(key.apply(object), provider);
        }
    }

    /** The provider registered for the object, or null. */
    public P get(T object) {
        return providers.get(key.apply(object));
    }
}
