// Stand-in for Fabric Loader's FabricLoaderImpl (the loader's start-up): a plain host stand-in for the kwiaty mod.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Reads every fabric.mod.json on the classpath, then runs each mod's "main" entrypoints (onInitialize) and after
 * all of them each "client" entrypoint (onInitializeClient), as Fabric Loader does on a client.
 */
public final class FabricLoaderImpl {
    private static boolean started;
    private static final List<String> MOD_IDS = new ArrayList<>();

    private FabricLoaderImpl() {
    }

    /** Loads the mods once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = FabricLoaderImpl.class.getClassLoader();
        }
        List<JsonObject> mods = new ArrayList<>();
        try {
            Enumeration<URL> found = loader.getResources("fabric.mod.json");
            while (found.hasMoreElements()) {
                URL url = found.nextElement();
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.add(mod);
                    MOD_IDS.add(mod.get("id").getAsString());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not read fabric.mod.json", e);
        }
        for (JsonObject mod : mods) {
            for (String name : entrypoints(mod, "main")) {
                ((ModInitializer) create(loader, mod, name, "main")).onInitialize();
            }
        }
        for (JsonObject mod : mods) {
            for (String name : entrypoints(mod, "client")) {
                ((ClientModInitializer) create(loader, mod, name, "client")).onInitializeClient();
            }
        }
    }

    /** The ids of the mods found, in the order they were loaded. */
    public static List<String> modIds() {
        return Collections.unmodifiableList(MOD_IDS);
    }

    private static List<String> entrypoints(JsonObject mod, String stage) {
        List<String> names = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(stage)) {
            for (JsonElement entry : all.getAsJsonArray(stage)) {
                // An entry is a class name, or an object {"value": class name} (with an adapter).
                names.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
        return names;
    }

    private static Object create(ClassLoader loader, JsonObject mod, String className, String stage) {
        try {
            return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create entrypoint '" + className + "' of stage '" + stage
                    + "' provided by '" + mod.get("id").getAsString() + "'", e);
        }
    }
}
