// Stand-in for Minecraft 1.21.1's TagKey (intermediary class_6862): a plain host stand-in for the kwiaty mod.
// The host binds tags from data packs; here the stand-in's vanilla content adds its members directly.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private final Set<T> members = Collections.newSetFromMap(new IdentityHashMap<>());

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public class_2960 id() {
        return id;
    }

    public void add(T value) {
        members.add(value);
    }

    public boolean contains(T value) {
        return members.contains(value);
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.value() + " / " + id + "]";
    }
}
