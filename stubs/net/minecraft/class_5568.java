// Stand-in for Minecraft 1.21.1's EntityLike (intermediary class_5568): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_5568 {
    class_2338 method_24515();
}
