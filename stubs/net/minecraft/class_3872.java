// Stand-in for Minecraft 1.21.1's BookScreen (intermediary class_3872): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Shows one page at a time, laid out as the host lays it out: 114 px wide lines, at most 14 of them. */
public class class_3872 extends class_437 {
    private static final int PAGE_WIDTH = 114;
    private static final int MAX_LINES = 128 / 9;

    private final class_3931 contents;
    private int pageIndex;

    public class_3872(class_3931 contents) {
        super(class_2561.method_43470(""));
        this.contents = contents;
    }

    public int pageCount() {
        return contents.pages().size();
    }

    /** The page's text as the reader sees it (translations resolved). */
    public String pageText(int index) {
        return contents.pages().get(index).getString();
    }

    /** keyPressed: Page Up and Page Down turn the page, as in the host. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 266) {
            if (pageIndex > 0) {
                pageIndex--;
            }
            return true;
        }
        if (keyCode == 267) {
            if (pageIndex < pageCount() - 1) {
                pageIndex++;
            }
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int left = (this.field_22789 - 192) / 2;
        // The book's paper, where the host draws its book texture.
        context.method_25294(left + 20, 2, left + 166, 2 + 180, 0xFFF3E9D2);
        if (pageCount() == 0) {
            return;
        }
        String indicator = "Page " + (pageIndex + 1) + " of " + pageCount();
        context.method_51433(this.field_22793, indicator, left - this.field_22793.method_1727(indicator) + 192 - 44, 18,
                0, false);
        List<String> lines = wrap(pageText(pageIndex));
        for (int i = 0; i < Math.min(MAX_LINES, lines.size()); i++) {
            context.method_51433(this.field_22793, lines.get(i), left + 36, 32 + i * 9, 0, false);
        }
    }

    /** Breaks at newlines, then between words (or inside a word too long for a line) to fit the page width. */
    private List<String> wrap(String text) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                String joined = line.isEmpty() ? word : line + " " + word;
                if (this.field_22793.method_1727(joined) <= PAGE_WIDTH) {
                    line = new StringBuilder(joined);
                    continue;
                }
                if (!line.isEmpty()) {
                    lines.add(line.toString());
                }
                line = new StringBuilder();
                for (char c : word.toCharArray()) {
                    if (!line.isEmpty() && this.field_22793.method_1727(line.toString() + c) > PAGE_WIDTH) {
                        lines.add(line.toString());
                        line = new StringBuilder();
                    }
                    line.append(c);
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /** Contents: the pages of the book. */
    public record class_3931(List<class_2561> pages) {
    }
}
