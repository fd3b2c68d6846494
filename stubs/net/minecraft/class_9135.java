// Stand-in for Minecraft 1.21.1's PacketCodecs (intermediary class_9135): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9135 {
    /** VAR_INT */
    public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
        @Override
        public Integer decode(class_9129 buf) {
            return buf.readVarInt();
        }

        @Override
        public void encode(class_9129 buf, Integer value) {
            buf.writeVarInt(value);
        }
    };

    private class_9135() {
    }

    /** toList: the size as a var int, then each element. */
    public static <B extends class_9129, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return element -> new class_9139<>() {
            @Override
            public List<V> decode(B buf) {
                int size = buf.readVarInt();
                if (size < 0) throw new IllegalStateException("Negative list size " + size);
                List<V> list = new ArrayList<>();
                for (int i = 0; i < size; i++) list.add(element.decode(buf));
                return list;
            }

            @Override
            public void encode(B buf, List<V> value) {
                buf.writeVarInt(value.size());
                for (V v : value) element.encode(buf, v);
            }
        };
    }
}
