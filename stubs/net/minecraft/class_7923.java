// Stand-in for Minecraft 1.21.1's Registries (intermediary class_7923): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>("block", class_2960.parse("air"));
    public static final class_7922<class_1792> field_41178 = new class_7922<>("item", class_2960.parse("air"));
    public static final class_2378<class_2396<?>> field_41180 = new class_2378<>("particle_type");
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>("block_entity_type");
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>("recipe_serializer");
    public static final class_2378<class_1761> field_44687 = new class_2378<>("item_group");
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>("data_component_type");

    static {
        // Vanilla content registers itself when its holder class loads, as the host's bootstrap does.
        class_2246.init();
        class_2398.class.getName();
        class_9334.init();
    }

    private class_7923() {
    }
}
