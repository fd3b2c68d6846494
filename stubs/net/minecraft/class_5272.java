// Stand-in for Minecraft 1.21.1's ModelPredicateProviderRegistry (intermediary class_5272): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_6395>> PREDICATES = new HashMap<>();

    private class_5272() {
    }

    /** register: the item's model predicate with that id (a later one replaces it). */
    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        PREDICATES.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    /** The item's predicate with that id, or null. */
    public static class_6395 get(class_1792 item, class_2960 id) {
        Map<class_2960, class_6395> byId = PREDICATES.get(item);
        return byId == null ? null : byId.get(id);
    }
}
