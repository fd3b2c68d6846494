// Stand-in for Minecraft 1.21.1's BlockState (intermediary class_2680): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 extends class_4970.class_4971 {
    /** Writes {Name: "<block id>", Properties: {name: "value", ...}} and reads it back through the block registry. */
    public static final Codec<class_2680> field_24734 = new Codec<>() {
        @Override
        public <T> DataResult<T> encode(class_2680 state, DynamicOps<T> ops, T prefix) {
            Map<T, T> map = new LinkedHashMap<>();
            map.put(ops.createString("Name"), ops.createString(class_7923.field_41175.getId(state.method_26204()).toString()));
            if (!state.getEntries().isEmpty()) {
                Map<T, T> properties = new LinkedHashMap<>();
                state.getEntries().forEach((property, value) -> properties.put(ops.createString(property.getName()),
                        ops.createString(name(property, value))));
                map.put(ops.createString("Properties"), ops.createMap(properties));
            }
            return DataResult.success(ops.createMap(map));
        }

        @Override
        public <T> DataResult<Pair<class_2680, T>> decode(DynamicOps<T> ops, T input) {
            return ops.get(input, "Name").flatMap(ops::getStringValue).flatMap(name -> {
                class_2960 id = class_2960.parse(name);
                if (!class_7923.field_41175.containsId(id)) {
                    return DataResult.error(() -> "Unknown block: " + name);
                }
                class_2248 block = class_7923.field_41175.get(id);
                class_2680 state = block.method_9564();
                DataResult<T> properties = ops.get(input, "Properties");
                if (properties.result().isPresent()) {
                    DataResult<java.util.stream.Stream<Pair<T, T>>> entries = ops.getMapValues(properties.result().get());
                    if (entries.result().isEmpty()) {
                        return DataResult.error(() -> "Properties of " + name + " are not a map");
                    }
                    for (Pair<T, T> entry : (Iterable<Pair<T, T>>) entries.result().get()::iterator) {
                        String key = ops.getStringValue(entry.getFirst()).result().orElse("");
                        String text = ops.getStringValue(entry.getSecond()).result().orElse("");
                        class_2769<?> property = block.method_9595().getProperty(key);
                        if (property != null) {
                            state = with(state, property, text);
                        }
                    }
                }
                return DataResult.success(Pair.of(state, input));
            });
        }
    };

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(class_2769<T> property, Comparable<?> value) {
        return property.name((T) value);
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String text) {
        return property.parse(text).map(value -> state.method_11657(property, value)).orElse(state);
    }
}
