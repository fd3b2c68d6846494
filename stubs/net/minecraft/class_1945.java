// Stand-in for Minecraft 1.21.1's ModifiableWorld (intermediary class_1945): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_1945 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
