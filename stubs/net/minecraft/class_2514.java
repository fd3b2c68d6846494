// Stand-in for Minecraft 1.21.1's AbstractNbtNumber (intermediary class_2514): a plain host stand-in for the kwiaty mod.
package net.minecraft;

/** The numeric NBT elements. */
public abstract class class_2514 implements class_2520 {
    public abstract Number numberValue();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && numberValue().equals(((class_2514) o).numberValue());
    }

    @Override
    public int hashCode() {
        return numberValue().hashCode();
    }
}
