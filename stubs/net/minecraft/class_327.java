// Stand-in for Minecraft 1.21.1's TextRenderer (intermediary class_327): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);

    /** The AWT font the stand-in draws with (9 px, close to the host's 9 px line height). */
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9);

    /** getWidth: the width of the string in GUI pixels. */
    public int method_1727(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        return (int) Math.ceil(font.getStringBounds(text, CONTEXT).getWidth());
    }
}
