// Stand-in for Minecraft 1.21.1's NbtString (intermediary class_2519): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_2519 implements class_2520 {
    private final String value;

    public class_2519(String value) {
        this.value = java.util.Objects.requireNonNull(value);
    }

    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2519 s && value.equals(s.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return quote(value);
    }

    /** Quoted as SNBT: double quotes, unless the first quote inside the text is a double quote. */
    static String quote(String text) {
        char q = '"';
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\'') {
                q = c == '"' ? '\'' : '"';
                break;
            }
        }
        StringBuilder sb = new StringBuilder().append(q);
        for (char c : text.toCharArray()) {
            if (c == '\\' || c == q) sb.append('\\');
            sb.append(c);
        }
        return sb.append(q).toString();
    }
}
