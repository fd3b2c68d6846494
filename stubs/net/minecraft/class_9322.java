// Stand-in for Minecraft 1.21.1's ComponentHolder (intermediary class_9322): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_9322 {
    <T> T method_57824(class_9331<? extends T> type);
}
