// Stand-in for Minecraft 1.21.1's WorldAccess (intermediary class_1936): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_1936 extends class_4538, class_1945 {
    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 effect, double x, double y, double z, double dx, double dy, double dz);

    class_5819 method_8409();

    void method_39279(class_2338 pos, class_2248 block, int delay);
}
