// Stand-in for Minecraft 1.21.1's SpriteProvider (intermediary class_4002): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_4002 {
    /** getSprite: one of the provider's sprites, picked at random. */
    class_1058 method_18139(class_5819 random);
}
