package pl.brileria.kwiaty.blok;

import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public interface KwiatowyBlok {

    KwiatGatunek gatunek();

    /**
     * Returns an index into the species' row in PaletaOdmian.
     */
    int odmiana(class_2680 stan);

    /**
     * Whether this state can be harvested.
     */
    boolean doZbioru(class_2680 stan);

    /** Blok, w jaki zamienia sie kwiat po scieciu, albo {@code null}. */
    @Nullable
    class_2680 poScieciu(class_2680 stan);
}
