// Stand-in for Minecraft 1.21.1's ItemGroup (intermediary class_1761): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A creative tab: a name, an icon and an entry collector that lists its stacks when asked. */
public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private class_1799 icon;

    private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    /** The icon, taken from the supplier the first time it is asked for, as the host does. */
    public class_1799 getIcon() {
        if (icon == null) {
            icon = iconSupplier.get();
        }
        return icon;
    }

    /** Runs the entry collector and returns the stacks it added, in order; the host refuses equal stacks twice (here: the same item). */
    public List<class_1799> getEntries() {
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.accept(new class_8128(), stack -> {
            for (class_1799 present : stacks) {
                if (present.method_7909() == stack.method_7909()) {
                    throw new IllegalStateException("Accidentally adding the same item stack twice "
                            + stack.method_7909() + " to a Creative Mode Tab: " + displayName);
                }
            }
            stacks.add(stack);
        });
        return stacks;
    }

    /** ItemGroup.Builder */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> {
        };

        public class_7913() {
        }

        /** icon */
        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        /** displayName */
        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        /** entries */
        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        /** build */
        public class_1761 method_47324() {
            return new class_1761(displayName, iconSupplier, entryCollector);
        }
    }

    /** ItemGroup.EntryCollector */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** ItemGroup.DisplayContext: what the tab is built for (the stand-in has nothing that varies). */
    public record class_8128() {
    }

    /** ItemGroup.Entries */
    @FunctionalInterface
    public interface class_7704 {
        void addStack(class_1799 stack);

        /** add */
        default void method_45421(class_1935 item) {
            addStack(new class_1799(item));
        }
    }
}
