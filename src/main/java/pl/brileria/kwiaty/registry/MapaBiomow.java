/*
 * Holds a fixed, immutable table that pairs each KwiatGatunek with one main biome key and a list
 * of side biome keys. ModGenerowanie walks this table in list order to add wild flower features to
 * those biomes. Changing an entry here changes where that species generates, with no other code to
 * update.
 */
package pl.brileria.kwiaty.registry;

import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_5321;

import pl.brileria.kwiaty.blok.KwiatGatunek;

/** Mapa gatunków kwiatów na biomy, w których rosną dziko. */
public final class MapaBiomow {

    /** Gatunek rosnący: w jakim biomie dominuje i które biomy uzupełnia. */
    public record Wystepowanie(KwiatGatunek gatunek, class_5321<class_1959> glowny, List<class_5321<class_1959>> poboczne) {}

    /**
     * Each species appears once, with one main biome and zero or more side biomes. An empty side
     * list, as for GOZDZIK, means no side-biome feature is added for it. Biomes can be shared:
     * field_9449 is the main biome of both GERBERA and TULIPAN and a side biome of DALIA and
     * EUSTOMA. field_34470 is the main biome of both LAWENDA and STOKROTKA and a side biome of
     * MIECZYK and ZONKIL. Each such biome therefore receives several flower features. A second
     * entry for the same species would request the same feature keys again in ModGenerowanie.
     */
    public static final List<Wystepowanie> WSZYSTKIE = List.of(
            new Wystepowanie(KwiatGatunek.BRATEK, class_1972.field_35120, List.of(class_1972.field_9420)),
            new Wystepowanie(KwiatGatunek.CIEMIERNIK, class_1972.field_35113, List.of(class_1972.field_9475)),
            new Wystepowanie(KwiatGatunek.DALIA, class_1972.field_35110, List.of(class_1972.field_9449)),
            new Wystepowanie(KwiatGatunek.DZWONEK, class_1972.field_9420, List.of(class_1972.field_35113)),
            new Wystepowanie(KwiatGatunek.EUSTOMA, class_1972.field_35118, List.of(class_1972.field_9449)),
            new Wystepowanie(KwiatGatunek.FREZJA, class_1972.field_9430, List.of(class_1972.field_35114)),
            new Wystepowanie(KwiatGatunek.GERBERA, class_1972.field_9449, List.of(class_1972.field_35118)),
            new Wystepowanie(KwiatGatunek.GOZDZIK, class_1972.field_9414, List.of()),
            new Wystepowanie(KwiatGatunek.HORTENSJA, class_1972.field_9409, List.of(class_1972.field_9412)),
            new Wystepowanie(KwiatGatunek.IRYS, class_1972.field_9471, List.of(class_1972.field_38748)),
            new Wystepowanie(KwiatGatunek.KROKUS, class_1972.field_35119, List.of(class_1972.field_9420)),
            new Wystepowanie(KwiatGatunek.LAWENDA, class_1972.field_34470, List.of(class_1972.field_42720)),
            new Wystepowanie(KwiatGatunek.LILIA, class_1972.field_35112, List.of(class_1972.field_9409)),
            new Wystepowanie(KwiatGatunek.LOTOS, class_1972.field_38748, List.of(class_1972.field_9471)),
            new Wystepowanie(KwiatGatunek.MIECZYK, class_1972.field_35116, List.of(class_1972.field_34470)),
            new Wystepowanie(KwiatGatunek.PIWONIA, class_1972.field_42720, List.of(class_1972.field_9414)),
            new Wystepowanie(KwiatGatunek.ROZA, class_1972.field_9475, List.of(class_1972.field_9414)),
            new Wystepowanie(KwiatGatunek.SLONECZNIK, class_1972.field_9455, List.of(class_1972.field_9451)),
            new Wystepowanie(KwiatGatunek.STOKROTKA, class_1972.field_34470, List.of(class_1972.field_9451)),
            new Wystepowanie(KwiatGatunek.STORCZYK, class_1972.field_9417, List.of(class_1972.field_9440)),
            // Tulipan: rzadszy na równinach, bogatszy na sawannie.
            new Wystepowanie(KwiatGatunek.TULIPAN, class_1972.field_9449, List.of(class_1972.field_9451)),
            new Wystepowanie(KwiatGatunek.ZONKIL, class_1972.field_9451, List.of(class_1972.field_34470))
    );

    /**
     * Only static data; no instances are made.
     */
    private MapaBiomow() {
    }
}
