// Stand-in for Minecraft 1.21.1's ParticleTextureSheet (intermediary class_3999): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public interface class_3999 {
    /** PARTICLE_SHEET_TRANSLUCENT */
    class_3999 field_17829 = new class_3999() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
}
