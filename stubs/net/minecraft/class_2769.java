// Stand-in for Minecraft 1.21.1's Property (intermediary class_2769): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract List<T> getValues();

    /** The value's saved form. */
    public abstract String name(T value);

    public Optional<T> parse(String text) {
        for (T value : getValues()) {
            if (name(value).equals(text)) {
                return Optional.of(value);
            }
        }
        return Optional.empty();
    }

    @Override
    public String toString() {
        return name + getValues();
    }
}
