// Stand-in for Minecraft 1.21.1's RecipeSerializer (intermediary class_1865): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.google.gson.JsonObject;

/** Builds a recipe of its kind from the recipe's JSON file. */
public interface class_1865<T extends class_1860<?>> {
    T read(JsonObject json);
}
