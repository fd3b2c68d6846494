// Stand-in for Minecraft 1.21.1's MutableText (intermediary class_5250): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Text that can be appended to and formatted. */
public class class_5250 implements class_2561 {
    private static final Pattern ARG_FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

    private final String key;
    private final String literal;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args.clone();
    }

    /** append */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** formatted */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    /** formatted */
    public class_5250 method_27695(class_124... formattings) {
        formatting.addAll(Arrays.asList(formattings));
        return this;
    }

    /** In the order applied (a later colour wins). */
    public List<class_124> formatting() {
        return Collections.unmodifiableList(formatting);
    }

    /** The translation key, or null for a literal. */
    public String key() {
        return key;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(key == null ? literal : translated());
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    /** As the host: %s takes the next argument, %2$s a given one, %% is %; a bad pattern leaves the template as is. */
    private String translated() {
        String template = class_2477.translate(key);
        StringBuilder sb = new StringBuilder();
        Matcher m = ARG_FORMAT.matcher(template);
        int next = 0;
        int end = 0;
        while (m.find()) {
            sb.append(template, end, m.start());
            end = m.end();
            String conversion = m.group(2);
            if (conversion.equals("%") && m.group(1) == null) {
                sb.append('%');
                continue;
            }
            if (!conversion.equals("s")) return template;
            int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            if (index < 0 || index >= args.length) return template;
            Object arg = args[index];
            sb.append(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
        }
        return sb.append(template.substring(end)).toString();
    }

    @Override
    public boolean equals(Object o) {
        // Formatting is compared as the applied list, in order, so RED then BLUE differs from BLUE
        // alone; Minecraft merges formatting into a style, where both give the same blue colour
        // and compare equal.
        return o instanceof class_5250 t && Objects.equals(key, t.key) && Objects.equals(literal, t.literal)
                && Arrays.deepEquals(args, t.args) && siblings.equals(t.siblings) && formatting.equals(t.formatting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, literal, Arrays.deepHashCode(args), siblings, formatting);
    }

    @Override
    public String toString() {
        return (key == null ? "literal{" + literal : "translation{key='" + key + "', args=" + Arrays.toString(args))
                + "}" + (siblings.isEmpty() ? "" : siblings) + (formatting.isEmpty() ? "" : formatting);
    }
}
