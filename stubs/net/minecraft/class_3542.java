// Stand-in for Minecraft 1.21.1's StringIdentifiable (intermediary class_3542): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Something with a fixed string name. */
public interface class_3542 {
    /** asString */
    String method_15434();

    /** createCodec: an enum codec by name. */
    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values.get());
    }

    /** EnumCodec: encodes a constant as its method_15434 string; an unknown string is an error. */
    final class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final Map<String, E> byName = new HashMap<>();

        class_7292(E[] values) {
            for (E e : values) byName.put(e.method_15434(), e);
        }

        @Override
        public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) {
            return DataResult.success(ops.createString(input.method_15434()));
        }

        @Override
        public <T> DataResult<Pair<E, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(name -> {
                E e = byName.get(name);
                return e != null ? DataResult.success(Pair.of(e, ops.empty()))
                        : DataResult.error(() -> "Unknown element name:" + name);
            });
        }
    }
}
