// Stand-in for Minecraft 1.21.1's BlockSoundGroup (intermediary class_2498): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public final class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_11535 = new class_2498("grass");
    public static final class_2498 field_11529 = new class_2498("gravel");
    public static final class_2498 field_27204 = new class_2498("copper");

    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
