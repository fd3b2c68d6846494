// Stand-in for Minecraft 1.21.1's RecipeManager (intermediary class_1863): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * The recipes read from each loaded mod's data/&lt;mod id&gt;/recipe/*.json, each built by the serializer its "type"
 * names in the recipe serializer registry; the crafting grid asks it for the recipe that matches.
 */
public final class class_1863 {
    private final List<class_1860<?>> recipes = new ArrayList<>();

    private class_1863() {
    }

    /** Reads the recipes now (the serializers must be registered). */
    public static class_1863 load() {
        class_1863 manager = new class_1863();
        for (String mod : FabricLoaderImpl.modIds()) {
            URL dir = class_1863.class.getClassLoader().getResource("data/" + mod + "/recipe");
            if (dir == null) {
                continue;
            }
            try (Stream<Path> files = Files.list(Path.of(dir.toURI()))) {
                for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    class_2960 type = class_2960.parse(json.get("type").getAsString());
                    class_1865<?> serializer = class_7923.field_41189.get(type);
                    if (serializer == null) {
                        throw new IllegalStateException("Unknown recipe serializer " + type + " in " + file);
                    }
                    manager.recipes.add(serializer.read(json));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return manager;
    }

    /** The first crafting recipe that matches the grid. */
    public Optional<class_3955> getFirstMatch(class_9694 input, class_1937 world) {
        for (class_1860<?> recipe : recipes) {
            if (recipe instanceof class_3955 crafting && crafting.method_8115(input, world)) {
                return Optional.of(crafting);
            }
        }
        return Optional.empty();
    }

    /** What the crafting grid's result slot shows: the matching recipe's result, or the empty stack. */
    public class_1799 craft(class_9694 input, class_1937 world) {
        return getFirstMatch(input, world).map(recipe -> recipe.method_8116(input, class_7225.EMPTY)).orElse(class_1799.field_8037);
    }
}
