/*
 * Describes one plant placed at a grid field of a pot: a block state plus its field coordinates,
 * saved by a codec. Growth, dryness and variant are read from the state, with defaults when the
 * state lacks the property. The update methods return a new record with clamped values and leave
 * states whose block is not a KwiatBlock untouched.
 */
package pl.brileria.kwiaty.blok;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3532;

/**
 * Jedna roslina osadzona w polu siatki doniczki. {@code stan} bywa tez zwyklym
 * blokiem - wtedy wlasciwosci kwiatu przyjmuja wartosci domyslne.
 */
public record KwiatWDonicy(class_2680 stan, int poleX, int poleZ) {

    /**
     * Only the state is required; data without poleX or poleZ decodes those as 0, so such a plant
     * lands in field (0, 0).
     */
    public static final Codec<KwiatWDonicy> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_2680.field_24734.fieldOf("stan").forGetter(KwiatWDonicy::stan),
            Codec.INT.optionalFieldOf("poleX", 0).forGetter(KwiatWDonicy::poleX),
            Codec.INT.optionalFieldOf("poleZ", 0).forGetter(KwiatWDonicy::poleZ)
    ).apply(instance, KwiatWDonicy::new));

    /** Czy to nasz kwiat - tylko jego stan wzrostu i suchosci da sie zmieniac. */
    public boolean nasz() {
        return this.stan.method_26204() instanceof KwiatBlock;
    }

    private int wlasciwosc(class_2758 klucz, int gdyBrak) {
        // Checking for the property first lets a plain block yield the fallback value instead of
        // failing the read.
        return this.stan.method_28498(klucz) ? this.stan.method_11654(klucz) : gdyBrak;
    }

    public int wzrost() {
        // A plain block reads as fully grown.
        return wlasciwosc(KwiatBlock.WZROST, KwiatBlock.KWIAT);
    }

    public int suchosc() {
        return wlasciwosc(KwiatBlock.SUCHOSC, 0);
    }

    public int odmiana() {
        return wlasciwosc(KwiatBlock.ODMIANA, 0);
    }

    /** Pelny wzrost i niezbyt sucho. */
    public boolean kwitnie() {
        return wzrost() == KwiatBlock.KWIAT && suchosc() < KwiatBlock.ZWIEDNIETY;
    }

    /**
     * Growth is clamped to NASIONO..KWIAT and dryness to 0..ZWIEDNIETY before both are written, so
     * out-of-range stages never reach the state.
     */
    public KwiatWDonicy zeStanem(WzrostKwiatu.Stan nowy) {
        if (!nasz()) return this;
        return new KwiatWDonicy(this.stan
                .method_11657(KwiatBlock.WZROST, class_3532.method_15340(nowy.wzrost(), KwiatBlock.NASIONO, KwiatBlock.KWIAT))
                .method_11657(KwiatBlock.SUCHOSC, class_3532.method_15340(nowy.suchosc(), 0, KwiatBlock.ZWIEDNIETY)),
                this.poleX, this.poleZ);
    }

    public KwiatWDonicy zFaza(int faza) {
        if (!nasz()) return this;
        return new KwiatWDonicy(this.stan.method_11657(KwiatBlock.WZROST, class_3532.method_15340(faza, KwiatBlock.NASIONO, KwiatBlock.KWIAT)),
                this.poleX, this.poleZ);
    }

    public KwiatWDonicy podlany() {
        if (!nasz()) return this;
        return new KwiatWDonicy(this.stan.method_11657(KwiatBlock.SUCHOSC, 0), this.poleX, this.poleZ);
    }
}
