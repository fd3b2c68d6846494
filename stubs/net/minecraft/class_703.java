// Stand-in for Minecraft 1.21.1's Particle (intermediary class_703): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/**
 * A client particle: position, velocity, age and colour, moved through the client world. The host's fields keep
 * their intermediary names (made public here so a test can read them).
 */
public abstract class class_703 {
    protected final class_638 world;
    /** x, y, z */
    public double field_3874, field_3854, field_3871;
    /** prevPosX, prevPosY, prevPosZ */
    public double field_3858, field_3838, field_3856;
    /** velocityX, velocityY, velocityZ */
    public double field_3852, field_3869, field_3850;
    /** onGround */
    public boolean field_3845;
    /** maxAge */
    public int field_3847;
    /** gravityStrength */
    public float field_3844;
    /** velocityMultiplier */
    public float field_28786 = 0.98F;
    /** angle, prevAngle */
    public float field_3839, field_3857;
    /** alpha */
    public float field_3841 = 1.0F;
    /** random: drawn from the client world's random, so a seeded world gives the same particles. */
    public final class_5819 field_3840;

    private int age;
    private boolean dead;
    private boolean stopped;
    private float width = 0.2F;
    private float height = 0.2F;
    private float red = 1.0F, green = 1.0F, blue = 1.0F;

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        this.field_3840 = class_5819.create(world.method_8409().method_43048(Integer.MAX_VALUE));
        this.field_3874 = this.field_3858 = x;
        this.field_3854 = this.field_3838 = y;
        this.field_3871 = this.field_3856 = z;
        this.field_3847 = (int) (4.0F / (this.field_3840.method_43057() * 0.9F + 0.1F));
    }

    /** getType: the render sheet the host would draw this particle with. */
    public abstract class_3999 method_18122();

    /** tick: ages the particle, pulls it down by gravity, moves it and slows it, as the host's base particle does. */
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.age++ >= this.field_3847) {
            this.method_3085();
            return;
        }
        this.field_3869 -= 0.04 * this.field_3844;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        this.field_3852 *= this.field_28786;
        this.field_3869 *= this.field_28786;
        this.field_3850 *= this.field_28786;
        if (this.field_3845) {
            this.field_3852 *= 0.7F;
            this.field_3850 *= 0.7F;
        }
    }

    /**
     * move: a downward move stops on the top of the highest block outline under the particle's box; landing sets
     * onGround, and a particle stopped by the ground stays put from then on.
     */
    public void method_3069(double dx, double dy, double dz) {
        if (this.stopped) {
            return;
        }
        double wantedDy = dy;
        if (dy < 0.0) {
            dy = landingMove(dy);
        }
        this.field_3874 += dx;
        this.field_3854 += dy;
        this.field_3871 += dz;
        if (Math.abs(wantedDy) >= 1.0E-5F && Math.abs(dy) < 1.0E-5F) {
            this.stopped = true;
        }
        this.field_3845 = wantedDy != dy && wantedDy < 0.0;
    }

    private double landingMove(double dy) {
        double bottom = this.field_3854;
        double target = bottom + dy;
        double minX = this.field_3874 - width / 2.0, maxX = this.field_3874 + width / 2.0;
        double minZ = this.field_3871 - width / 2.0, maxZ = this.field_3871 + width / 2.0;
        for (int bx = (int) Math.floor(minX); bx <= (int) Math.floor(maxX); bx++) {
            for (int bz = (int) Math.floor(minZ); bz <= (int) Math.floor(maxZ); bz++) {
                for (int by = (int) Math.floor(bottom); by >= (int) Math.floor(target); by--) {
                    class_2338 pos = new class_2338(bx, by, bz);
                    class_265 shape = world.method_8320(pos).method_26218(world, pos);
                    if (shape.isEmpty()) {
                        continue;
                    }
                    class_238 box = shape.box();
                    double top = by + box.maxY;
                    boolean over = bx + box.minX < maxX && bx + box.maxX > minX && bz + box.minZ < maxZ
                            && bz + box.maxZ > minZ;
                    if (over && top <= bottom + 1.0E-7 && top > target) {
                        target = top;
                    }
                }
            }
        }
        return target - bottom;
    }

    /** markDead */
    public void method_3085() {
        this.dead = true;
    }

    public boolean isAlive() {
        return !this.dead;
    }

    /** setBoundingBoxSpacing: the particle's box width (x and z) and height. */
    public void method_3080(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** setColor */
    public void method_3084(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float red() {
        return red;
    }

    public float blue() {
        return blue;
    }
}
