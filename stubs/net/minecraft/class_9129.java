// Stand-in for Minecraft 1.21.1's RegistryByteBuf (intermediary class_9129): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.Arrays;

/** A growable byte buffer with separate write and read positions. */
public class class_9129 {
    private byte[] bytes = new byte[32];
    private int writeIndex;
    private int readIndex;

    public class_9129() {
    }

    public class_9129 writeByte(int value) {
        if (writeIndex == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writeIndex++] = (byte) value;
        return this;
    }

    /** Throws IndexOutOfBoundsException when nothing is left to read. */
    public byte readByte() {
        if (readIndex >= writeIndex) throw new IndexOutOfBoundsException("readByte past the end (" + writeIndex + " bytes)");
        return bytes[readIndex++];
    }

    /** 7 bits per byte, low bits first; the high bit marks that another byte follows. */
    public class_9129 writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }
}
