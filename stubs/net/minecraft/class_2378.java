// Stand-in for Minecraft 1.21.1's Registry (intermediary class_2378): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
    private final String name;
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final List<T> order = new ArrayList<>();

    public class_2378(String name) {
        this.name = name;
    }

    /** Stores the entry under its id; a second registration of an id fails, as in the host. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.name);
        }
        if (registry.ids.containsKey(entry)) {
            throw new IllegalStateException("Adding duplicate value to registry " + registry.name + ": " + id);
        }
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        registry.order.add(entry);
        if (entry instanceof class_1747 blockItem) {
            // Fabric API's block item tracking: the block's asItem() gives the registered item.
            class_1792.BLOCK_ITEMS.put(blockItem.method_7711(), blockItem);
        }
        return entry;
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 getId(T value) {
        return ids.get(value);
    }

    public List<T> values() {
        return List.copyOf(order);
    }

    public int size() {
        return order.size();
    }
}
