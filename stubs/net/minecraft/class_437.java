// Stand-in for Minecraft 1.21.1's Screen (intermediary class_437): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public class class_437 implements class_364, class_4068 {
    /** title */
    protected final class_2561 field_22785;
    /** width */
    public int field_22789;
    /** height */
    public int field_22790;
    /** textRenderer */
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Called by the client when the screen is shown or the window is resized. */
    public void init(class_310 client, int width, int height) {
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
    }

    /** render: the base screen draws nothing of its own. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
