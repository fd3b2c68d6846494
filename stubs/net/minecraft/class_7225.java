// Stand-in for Minecraft 1.21.1's RegistryWrapper (intermediary class_7225): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_7225 {
    /** The registry lookup handed to saving code; the stand-in's codecs need nothing from it. */
    class_7874 EMPTY = new class_7874() {
    };

    interface class_7874 {
    }
}
