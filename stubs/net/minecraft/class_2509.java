// Stand-in for Minecraft 1.21.1's NbtOps (intermediary class_2509): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;
import java.util.stream.Stream;

/** Lets codecs read and write NBT elements. empty() is an empty compound. */
public class class_2509 implements DynamicOps<class_2520> {
    /** INSTANCE */
    public static final class_2509 field_11560 = new class_2509();

    protected class_2509() {
    }

    /**
     * Minecraft returns the NBT end element here, not a compound.
     */
    @Override
    public class_2520 empty() {
        return new class_2487();
    }

    @Override
    public class_2520 emptyMap() {
        return new class_2487();
    }

    @Override
    public class_2520 createInt(int value) {
        return new class_2497(value);
    }

    @Override
    public class_2520 createString(String value) {
        return new class_2519(value);
    }

    /**
     * Minecraft packs a stream made up only of bytes, only of ints or only of longs into the
     * matching typed array; this always builds a plain list.
     */
    @Override
    public class_2520 createList(Stream<class_2520> values) {
        class_2499 list = new class_2499();
        values.forEach(list::add);
        return list;
    }

    @Override
    public class_2520 createMap(Map<class_2520, class_2520> entries) {
        class_2487 compound = new class_2487();
        entries.forEach((k, v) -> compound.method_10566(k instanceof class_2519 s ? s.value() : k.toString(), v));
        return compound;
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2514 n ? DataResult.success(n.numberValue())
                : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 s ? DataResult.success(s.value())
                : DataResult.error(() -> "Not a string: " + input);
    }

    /**
     * Minecraft also streams byte, int and long arrays; here only lists succeed.
     */
    @Override
    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        return input instanceof class_2499 list ? DataResult.success(list.stream())
                : DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<Stream<Pair<class_2520, class_2520>>> getMapValues(class_2520 input) {
        if (!(input instanceof class_2487 c)) return DataResult.error(() -> "Not a map: " + input);
        return DataResult.success(c.getKeys().stream().map(k -> Pair.of(createString(k), c.method_10580(k))));
    }

    @Override
    public DataResult<class_2520> get(class_2520 map, String key) {
        if (!(map instanceof class_2487 c)) return DataResult.error(() -> "Not a map: " + map);
        class_2520 value = c.method_10580(key);
        return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + map);
    }

    @Override
    public DataResult<class_2520> mergeToMap(class_2520 map, class_2520 key, class_2520 value) {
        if (!(map instanceof class_2487 c)) return DataResult.error(() -> "mergeToMap called with not a map: " + map);
        if (!(key instanceof class_2519 s)) return DataResult.error(() -> "key is not a string: " + key);
        class_2487 out = new class_2487();
        for (String k : c.getKeys()) out.method_10566(k, c.method_10580(k));
        out.method_10566(s.value(), value);
        return DataResult.success(out);
    }
}
