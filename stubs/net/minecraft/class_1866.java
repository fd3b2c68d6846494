// Stand-in for Minecraft 1.21.1's SpecialRecipeSerializer (intermediary class_1866): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Reads a special recipe, whose JSON holds only its "category" (misc when missing or unknown, as in the host). */
public class class_1866<T extends class_3955> implements class_1865<T> {
    private final class_7711<T> factory;

    public class_1866(class_7711<T> factory) {
        this.factory = factory;
    }

    @Override
    public T read(JsonObject json) {
        class_7710 category = class_7710.MISC;
        JsonElement name = json.get("category");
        if (name != null && name.isJsonPrimitive()) {
            for (class_7710 c : class_7710.values()) {
                if (c.method_15434().equals(name.getAsString())) {
                    category = c;
                }
            }
        }
        return factory.create(category);
    }

    /** SpecialRecipeSerializer.Factory */
    @FunctionalInterface
    public interface class_7711<T extends class_3955> {
        T create(class_7710 category);
    }
}
