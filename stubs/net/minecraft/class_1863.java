// Stand-in for Minecraft 1.21.1's RecipeManager (intermediary class_1863): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * The recipes read from every data/&lt;namespace&gt;/recipe/*.json on the classpath, each built by the serializer
 * its "type" names in the recipe serializer registry; the crafting grid asks it for the recipe that matches.
 */
public final class class_1863 {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");

    private final Map<class_2960, class_1860<?>> recipes;

    private class_1863(Map<class_2960, class_1860<?>> recipes) {
        this.recipes = Collections.unmodifiableMap(recipes);
    }

    /**
     * Reads the recipes now (the serializers must be registered). As the host does, a recipe whose type is unknown or
     * whose file is malformed is logged and left out. The first classpath entry holding an id wins.
     */
    public static class_1863 load() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = class_1863.class.getClassLoader();
        }
        Map<class_2960, String> files = new TreeMap<>();
        try {
            Enumeration<URL> roots = loader.getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    readDirectory(Path.of(root.toURI()), files);
                } else if (root.getProtocol().equals("jar")) {
                    readJar(root, files);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();
        for (Map.Entry<class_2960, String> file : files.entrySet()) {
            try {
                JsonObject json = JsonParser.parseString(file.getValue()).getAsJsonObject();
                class_2960 type = class_2960.parse(json.get("type").getAsString());
                class_1865<?> serializer = class_7923.field_41189.get(type);
                if (serializer == null) {
                    throw new IllegalArgumentException("Unknown recipe serializer " + type);
                }
                recipes.put(file.getKey(), serializer.read(json));
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}", file.getKey(), e);
            }
        }
        return new class_1863(recipes);
    }

    /** Every recipe by its id (namespace and file name), in id order. */
    public Map<class_2960, class_1860<?>> recipes() {
        return recipes;
    }

    /** The first crafting recipe that matches the grid; none for an empty grid. */
    public Optional<class_1860<class_9694>> getFirstMatch(class_9694 input, class_1937 world) {
        boolean empty = true;
        for (int i = 0; i < input.method_59983(); i++) {
            empty &= input.method_59984(i).method_7960();
        }
        if (empty) {
            return Optional.empty();
        }
        for (class_1860<?> recipe : recipes.values()) {
            if (recipe instanceof class_3955 crafting && crafting.method_8115(input, world)) {
                return Optional.of(crafting);
            }
        }
        return Optional.empty();
    }

    /** What the crafting grid's result slot shows: the matching recipe's result, or the empty stack. */
    public class_1799 craft(class_9694 input, class_1937 world) {
        return getFirstMatch(input, world)
                .map(recipe -> recipe.method_8116(input, class_7225.EMPTY))
                .orElse(class_1799.field_8037);
    }

    private static void readDirectory(Path data, Map<class_2960, String> files) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.toList()) {
                Path recipeDir = namespace.resolve("recipe");
                if (!Files.isDirectory(recipeDir)) {
                    continue;
                }
                try (Stream<Path> walk = Files.walk(recipeDir)) {
                    for (Path file : walk.filter(p -> p.toString().endsWith(".json")).toList()) {
                        String path = recipeDir.relativize(file).toString().replace('\\', '/');
                        class_2960 id = class_2960.method_60655(namespace.getFileName().toString(),
                                path.substring(0, path.length() - ".json".length()));
                        files.putIfAbsent(id, Files.readString(file, StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }

    private static void readJar(URL root, Map<class_2960, String> files) throws IOException {
        JarURLConnection connection = (JarURLConnection) root.openConnection();
        connection.setUseCaches(false);
        try (JarFile jar = connection.getJarFile()) {
            for (JarEntry entry : Collections.list(jar.entries())) {
                // data/<namespace>/recipe/<path>.json
                List<String> parts = List.of(entry.getName().split("/", 4));
                if (parts.size() == 4 && parts.get(0).equals("data") && parts.get(2).equals("recipe")
                        && parts.get(3).endsWith(".json") && !entry.isDirectory()) {
                    String path = parts.get(3);
                    class_2960 id = class_2960.method_60655(parts.get(1), path.substring(0, path.length() - ".json".length()));
                    try (var in = jar.getInputStream(entry)) {
                        files.putIfAbsent(id, new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }
}
