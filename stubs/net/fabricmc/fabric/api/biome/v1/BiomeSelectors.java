// Stand-in for Fabric API's BiomeSelectors (biome v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_5321;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    /** Takes exactly the biomes with these keys. */
    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(class_5321<class_1959>... keys) {
        return includeByKey(List.of(keys));
    }

    /** Takes exactly the biomes with these keys. */
    public static Predicate<BiomeSelectionContext> includeByKey(Collection<class_5321<class_1959>> keys) {
        Set<class_5321<class_1959>> set = Set.copyOf(keys);
        return context -> set.contains(context.getBiomeKey());
    }
}
