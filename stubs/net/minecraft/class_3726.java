// Stand-in for Minecraft 1.21.1's ShapeContext (intermediary class_3726): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_3726 {
    class_3726 ABSENT = new class_3726() {
    };
}
