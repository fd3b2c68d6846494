// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec: a plain host stand-in for the kwiaty mod.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;
import java.util.function.Supplier;

/** Reads its value from fields of a map and writes it into fields of a map. */
public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T map);

    /** Adds this codec's fields to the map prefix (ops.empty() counts as an empty map). */
    public abstract <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    /** A codec whose serialized form is a map holding these fields. */
    public Codec<A> codec() {
        MapCodec<A> fields = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                T start = prefix == null || prefix.equals(ops.empty()) ? ops.emptyMap() : prefix;
                return fields.encode(input, ops, start);
            }

            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return fields.decode(ops, input).map(a -> Pair.of(a, input));
            }
        };
    }

    /** A field of the record O, read from O through getter. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> fields = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<S> decode(DynamicOps<T> ops, T map) {
                return fields.decode(ops, map).map(to);
            }

            @Override
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return fields.encode(from.apply(input), ops, prefix);
            }
        };
    }

    /** Reads no field (always the supplier's value) and writes none. */
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, T map) {
                return DataResult.success(value.get());
            }

            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return DataResult.success(prefix);
            }
        };
    }
}
