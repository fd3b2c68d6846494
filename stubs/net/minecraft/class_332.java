// Stand-in for Minecraft 1.21.1's DrawContext (intermediary class_332): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/** Draws into an ARGB image instead of the screen, so a screen can be saved as PNG and looked at. */
public class class_332 {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private final BufferedImage image;
    /** Every string drawn, in drawing order. */
    public final List<String> texts = new ArrayList<>();

    public class_332(int width, int height) {
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /** fill: the rectangle between the two corners, blended over what is there by the colour's alpha. */
    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        g.dispose();
    }

    /** drawCenteredTextWithShadow */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String s = text.getString();
        method_51433(textRenderer, s, centerX - textRenderer.method_1727(s) / 2, y, color, true);
    }

    /** drawTextWithShadow: returns the x just past the drawn text. */
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        return method_51433(textRenderer, text.getString(), x, y, color, true);
    }

    /**
     * drawText: y is the top of the line, the baseline 7 px below as in the host's font. A colour without an alpha
     * byte is opaque; the shadow is the colour at a quarter brightness, one pixel down and right.
     */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if (text == null) {
            return 0;
        }
        texts.add(text);
        int argb = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        g.setFont(textRenderer.font);
        if (shadow) {
            int shadowArgb = (argb & 0xFF000000) | (((argb >> 16 & 0xFF) / 4) << 16) | (((argb >> 8 & 0xFF) / 4) << 8)
                    | ((argb & 0xFF) / 4);
            g.setColor(new Color(shadowArgb, true));
            g.drawString(text, x + 1, y + 8);
        }
        g.setColor(new Color(argb, true));
        g.drawString(text, x, y + 7);
        g.dispose();
        return x + textRenderer.method_1727(text) + (shadow ? 1 : 0);
    }

    /** Writes the image as a PNG file. */
    public void save(Path file) {
        try {
            if (file.getParent() != null) {
                Files.createDirectories(file.getParent());
            }
            ImageIO.write(image, "png", file.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
