// Stand-in for DataFixerUpper's com.mojang.serialization.DynamicOps: a plain host stand-in for the kwiaty mod.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.stream.Stream;

/** How codecs build and read values of one serialized form T (NBT, JSON...). */
public interface DynamicOps<T> {
    T empty();

    T emptyMap();

    T createInt(int value);

    T createString(String value);

    T createList(Stream<T> values);

    T createMap(Map<T, T> entries);

    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    /** The value under key in a map; an error when the input is not a map or has no such key. */
    DataResult<T> get(T map, String key);

    /** A copy of map (or a new map when map is empty()) with key set to value. */
    DataResult<T> mergeToMap(T map, T key, T value);
}
