/*
 * Turns the pot into a vase for cut flowers: it never ticks and any plant can be taken out. Cut
 * flower items go in as fully grown flower states and come back out as cut flowers with their
 * variant. Holding a bouquet spreads its flowers over free fields and keeps the ones that did not
 * fit in the bouquet. Each field's height offset and rotation come from four-entry tables, cycled
 * by the field's index.
 */
package pl.brileria.kwiaty.blok;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.registry.ModKomponenty;
import pl.brileria.kwiaty.registry.ModKwiaty;

/**
 * Wazon na ciete kwiaty: przyjmuje pojedyncze kwiaty i cale bukiety,
 * a kwiaty w nim nie rosna.
 */
public class WazonBlock extends DoniczkaBlock {

    /**
     * Cuboid in sixteenths of a block: 8 wide, centred, and 12 high.
     */
    private static final class_265 KSZTALT = class_2248.method_9541(4, 0, 4, 12, 12, 12);

    /** Przesuniecia wysokosci kwiatow w kolejnych polach. */
    private static final double[] WYSOKOSCI = {-0.20, -0.40, -0.10, -0.30};
    /** Obroty kwiatow w kolejnych polach. */
    private static final float[] OBROTY = {0f, 22f, 47f, 68f};

    public WazonBlock(class_4970.class_2251 settings) {
        super(KSZTALT, 12, 2, 0.24, 0.5f, settings);
    }

    private int pole(class_2680 state, int poleX, int poleZ) {
        // Row-major field index wrapped to the four table entries; if siatkaX returned 2, field
        // (1, 1) would give 3, with height -0.30 and rotation 68.
        return Math.floorMod(poleZ * siatkaX(state) + poleX, WYSOKOSCI.length);
    }

    @Override
    public double przesuniecieRosliny(class_2680 state, int poleX, int poleZ) {
        // The offset is scaled by skalaRosliny so it follows the plant's size.
        return WYSOKOSCI[pole(state, poleX, poleZ)] * skalaRosliny();
    }

    @Override
    public float obrotRosliny(class_2680 state, int poleX, int poleZ) {
        return OBROTY[pole(state, poleX, poleZ)];
    }

    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return null; // bez tykania - w wazonie nic nie rosnie
    }

    @Override
    protected boolean mozeWyjac(KwiatWDonicy roslina) {
        return true;
    }

    @Override
    @Nullable
    protected class_2680 stanRosliny(class_1799 stack) {
        // Only cut flower items are accepted, and the state takes the item's variant and full
        // growth; any other item yields null.
        if (stack.method_7909() instanceof KwiatCietyItem ciety) {
            return ModKwiaty.blok(ciety.gatunek()).method_9564()
                    .method_11657(KwiatBlock.ODMIANA, KwiatCietyItem.odmiana(stack))
                    .method_11657(KwiatBlock.WZROST, KwiatBlock.KWIAT);
        }
        return null;
    }

    @Override
    protected class_1799 przedmiotZRosliny(KwiatWDonicy roslina) {
        // Flowers keep their variant on the way out, while other plants use the parent's item.
        if (roslina.stan().method_26204() instanceof KwiatBlock kwiat) {
            return KwiatCietyItem.zOdmiana(ModKwiaty.kwiatCiety(kwiat.gatunek()), roslina.odmiana());
        }
        return super.przedmiotZRosliny(roslina);
    }

    /** Wazon przyjmuje bukiet - rozsadza jego kwiaty w wolne pola. */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world,
                                      class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // A null from wstawBukiet, as with an empty bouquet or a full vase, lets the parent handle
        // the click as usual.
        if (stack.method_7909() instanceof BukietItem
                && world.method_8321(pos) instanceof DoniczkaBlockEntity wazon) {
            class_9062 wynik = wstawBukiet(stack, state, world, pos, wazon);
            if (wynik != null) return wynik;
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    @Nullable
    private class_9062 wstawBukiet(class_1799 bukiet, class_2680 state, class_1937 world,
                                   class_2338 pos, DoniczkaBlockEntity wazon) {
        List<Integer> kwiaty = BukietItem.kwiaty(bukiet);
        if (kwiaty.isEmpty()) return null;

        List<Integer> nieZmieszczone = new ArrayList<>();
        int wstawione = 0;
        // Each flower code is tried on its own, so a partly full vase takes what fits and the rest
        // is collected.
        for (int kod : kwiaty) {
            if (wstawJeden(state, wazon, kod)) wstawione++;
            else nieZmieszczone.add(kod);
        }
        if (wstawione == 0) return null; // pelny wazon - zwykla obsluga

        // W bukiecie zostaja kwiaty, ktore sie nie zmiescily.
        bukiet.method_57379(ModKomponenty.KWIATY_BUKIETU, List.copyOf(nieZmieszczone));
        // The sound plays only when at least one flower went in.
        world.method_8396(null, pos, class_3417.field_28567, class_3419.field_15245, 0.8f, 1.1f);
        return class_9062.method_55644(world.method_8608());
    }

    /** Wstawia jeden kwiat z bukietu w pierwsze wolne pole. */
    private boolean wstawJeden(class_2680 state, DoniczkaBlockEntity wazon, int kod) {
        KwiatGatunek gatunek = Odmiany.gatunekZKodu(kod);
        // The code carries species and variant, and growth is set to full as for a single cut
        // flower.
        class_2680 kwiat = ModKwiaty.blok(gatunek).method_9564()
                .method_11657(KwiatBlock.ODMIANA, Odmiany.odmianaZKodu(kod))
                .method_11657(KwiatBlock.WZROST, KwiatBlock.KWIAT);

        for (int x = 0; x < siatkaX(state); x++) {
            for (int z = 0; z < siatkaZ(state); z++) {
                // Scans x then z and uses the first empty field; the result is whatever dodaj
                // reports, with no retry in another field.
                if (wazon.wPolu(x, z) == null) {
                    return wazon.dodaj(new KwiatWDonicy(kwiat, x, z));
                }
            }
        }
        return false;
    }
}
