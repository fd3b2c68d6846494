// Stand-in for Minecraft 1.21.1's MinecraftClient (intermediary class_310): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_310 implements Executor {
    /** The stand-in's window size in GUI pixels (the host's default window at GUI scale 2, roughly). */
    public static final int WINDOW_WIDTH = 427;
    public static final int WINDOW_HEIGHT = 240;

    private static final class_310 INSTANCE = new class_310();

    /** player */
    public class_746 field_1724;
    /** crosshairTarget */
    public class_239 field_1765;
    /** textRenderer */
    public final class_327 field_1772 = new class_327();
    public class_638 world;
    public class_437 currentScreen;

    private class_310() {
    }

    /** getInstance */
    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** setScreen: the new screen is initialised to the window size; null closes the current one. */
    public void method_1507(class_437 screen) {
        this.currentScreen = screen;
        if (screen != null) {
            screen.init(this, WINDOW_WIDTH, WINDOW_HEIGHT);
        }
    }

    /** The stand-in has one thread, so the client "thread" runs the task now. */
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
