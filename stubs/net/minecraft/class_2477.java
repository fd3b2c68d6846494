// Stand-in for Minecraft 1.21.1's Language (intermediary class_2477): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import net.fabricmc.loader.impl.FabricLoaderImpl;

/** The en_us translations: each loaded mod's assets/<mod id>/lang/en_us.json, read once. */
public final class class_2477 {
    // As the host's loader: %d, %.2f, %1$d... become %s / %1$s.
    private static final Pattern UNSUPPORTED_FORMAT = Pattern.compile("%(\\d+\\$)?[\\d.]*[df]");
    private static Map<String, String> translations;

    private class_2477() {
    }

    /** The translation of key, or key itself when there is none. */
    public static synchronized String translate(String key) {
        if (translations == null) {
            translations = new HashMap<>();
            for (String mod : FabricLoaderImpl.modIds()) {
                URL file = class_2477.class.getClassLoader().getResource("assets/" + mod + "/lang/en_us.json");
                if (file != null) {
                    try (var in = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                        JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> translations.putIfAbsent(
                                e.getKey(), UNSUPPORTED_FORMAT.matcher(e.getValue().getAsString()).replaceAll("%$1s")));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
        }
        return translations.getOrDefault(key, key);
    }
}
