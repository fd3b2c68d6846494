// Stand-in for Minecraft 1.21.1's Text (intermediary class_2561): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** A piece of chat/GUI text: literal or translatable, with appended siblings. */
public interface class_2561 {
    /** The plain string: translations resolved (class_2477), then the siblings' strings appended. */
    String getString();

    /** translatable with arguments */
    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, null, args);
    }

    /** translatable */
    static class_5250 method_43471(String key) {
        return new class_5250(key, null, new Object[0]);
    }

    /** literal */
    static class_5250 method_43470(String text) {
        return new class_5250(null, text, new Object[0]);
    }
}
