// Stand-in for Minecraft 1.21.1's Entity (intermediary class_1297): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public abstract class class_1297 implements class_5568 {
    protected final class_1937 world;
    protected double x;
    protected double y;
    protected double z;
    /** Degrees; 0 looks south, 90 west, 180 north, 270 east. */
    protected float yaw;
    /** Degrees; positive looks down. */
    protected float pitch;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 getWorld() {
        return world;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setLook(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    @Override
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
