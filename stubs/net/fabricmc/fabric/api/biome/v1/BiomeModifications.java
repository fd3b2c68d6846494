// Stand-in for Fabric API's BiomeModifications (biome v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.biome.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Records the features mods add to biomes; asked for a biome, lists the placed features added to it, each read
 * from data/&lt;ns&gt;/worldgen/placed_feature/&lt;path&gt;.json and the configured feature it names.
 */
public final class BiomeModifications {
    private record Addition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
                            class_5321<class_6796> placedFeature) {
    }

    private static final List<Addition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    /**
     * Only records the addition: unlike Fabric API, nothing reaches a world's biomes, and the step
     * is kept but never read.
     */
    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
                                  class_5321<class_6796> placedFeatureKey) {
        ADDITIONS.add(new Addition(selector, step, placedFeatureKey));
    }

    /** The placed features added to this biome, in the order they were added; a missing data file fails. */
    public static List<class_6796> featuresFor(class_5321<class_1959> biome) {
        // Fabric API offers no such query.
        BiomeSelectionContext context = () -> biome;
        List<class_6796> features = new ArrayList<>();
        for (Addition addition : ADDITIONS) {
            if (addition.selector().test(context)) {
                features.add(readPlaced(addition.placedFeature().value()));
            }
        }
        return features;
    }

    /**
     * Reads only part of the data: tries (128 when absent), the block name of the first to_place
     * state found depth first, with its properties dropped, and the count and rarity_filter
     * modifiers; every other placement modifier is ignored, whereas the game applies each one.
     */
    private static class_6796 readPlaced(class_2960 id) {
        JsonObject placed = read(id, "placed_feature");
        class_2960 feature = class_2960.parse(placed.get("feature").getAsString());
        JsonObject configured = read(feature, "configured_feature");
        JsonObject config = configured.getAsJsonObject("config");
        int tries = config != null && config.has("tries") ? config.get("tries").getAsInt() : 128;
        JsonObject toPlace = find(configured, "to_place");
        if (toPlace == null || !toPlace.has("state")) {
            throw new IllegalStateException("No to_place.state in " + file(feature, "configured_feature"));
        }
        class_2960 block = class_2960.parse(toPlace.getAsJsonObject("state").get("Name").getAsString());
        int count = 1;
        int rarity = 1;
        if (placed.has("placement")) {
            for (JsonElement element : placed.getAsJsonArray("placement")) {
                JsonObject modifier = element.getAsJsonObject();
                String type = class_2960.parse(modifier.get("type").getAsString()).toString();
                if (type.equals("minecraft:count")) {
                    count = modifier.get("count").getAsInt();
                } else if (type.equals("minecraft:rarity_filter")) {
                    rarity = modifier.get("chance").getAsInt();
                }
            }
        }
        return new class_6796(id, feature, block, tries, count, rarity);
    }

    private static String file(class_2960 id, String kind) {
        return "data/" + id.namespace() + "/worldgen/" + kind + "/" + id.path() + ".json";
    }

    private static JsonObject read(class_2960 id, String kind) {
        String file = file(id, kind);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = (loader != null ? loader : BiomeModifications.class.getClassLoader()).getResource(file);
        if (url == null) {
            throw new IllegalStateException("Missing " + kind + " " + id + ": no " + file + " on the classpath");
        }
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read " + file, e);
        }
    }

    /** The first object held under this key, searching the tree depth first. */
    private static JsonObject find(JsonElement element, String key) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).isJsonObject()) {
                return object.getAsJsonObject(key);
            }
            for (var entry : object.entrySet()) {
                JsonObject found = find(entry.getValue(), key);
                if (found != null) {
                    return found;
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                JsonObject found = find(child, key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
