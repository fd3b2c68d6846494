// Stand-in for Minecraft 1.21.1's DyeColor (intermediary class_1767): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public enum class_1767 {
    WHITE("white"), ORANGE("orange"), MAGENTA("magenta"), LIGHT_BLUE("light_blue"), YELLOW("yellow"), LIME("lime"),
    PINK("pink"), GRAY("gray"), LIGHT_GRAY("light_gray"), CYAN("cyan"), PURPLE("purple"), BLUE("blue"),
    BROWN("brown"), GREEN("green"), RED("red"), BLACK("black");

    private final String name;

    class_1767(String name) {
        this.name = name;
    }

    public String method_7792() {
        return name;
    }
}
