// Stand-in for Minecraft 1.21.1's DefaultedRegistry (intermediary class_7922): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_7922(String name, class_2960 defaultId) {
        super(name);
        this.defaultId = defaultId;
    }

    /** An unknown id gives the default entry (air). */
    @Override
    public T get(class_2960 id) {
        T value = super.get(id);
        return value != null ? value : super.get(defaultId);
    }

    public boolean containsId(class_2960 id) {
        return super.get(id) != null;
    }
}
