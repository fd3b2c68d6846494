package pl.brileria.kwiaty.blok;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

// Doniczka balkonowa: płaska i długa, rośliny stoją w rzędzie wzdłuż jej osi.
// Sąsiednie doniczki na tej samej osi łączą się w grupy po trzy.

public class BalkonowaBlock extends DoniczkaBlock {

    // wzdłuż której osi leży skrzynka
    public static final class_2754<class_2350.class_2351> OS = class_2741.field_12529;
    // czy jest doniczka za plecami / z przodu — skrzynka to ciąg takich bloków
    public static final class_2746 LEWA = class_2746.method_11825("lewa");
    public static final class_2746 PRAWA = class_2746.method_11825("prawa");

    // ile doniczek najwyżej w jednej grupie
    private static final int MAKS_DLUGOSC = 3;
    // ile kratek szukamy w rzędzie, zanim uznamy, że ciąg się nie skończy
    private static final int LIMIT_SZUKANIA = 32;

    /**
     * Sizes are in pixels. KSZTALT_X runs the full 16 along X, 8 across (4 to 12) and 6 high.
     * KSZTALT_Z is the same box turned a quarter turn.
     */
    private static final class_265 KSZTALT_X = class_2248.method_9541(0, 0, 4, 16, 6, 12);
    private static final class_265 KSZTALT_Z = class_2248.method_9541(4, 0, 0, 12, 6, 16);

    // rośliny rozstawione wzdłuż donicy
    private static final int POL_WZDLUZ = 4;
    /**
     * With 4 slots and spacing 0.66, srodek puts plants at 0.17, 0.39, 0.61 and 0.83 of the block
     * along the axis.
     */
    private static final double ROZSTAW_WZDLUZ = 0.66;
    // a na zakładkę przesunięte w poprzek, żeby nie stały jak pluton
    private static final double ZYGZAK = 0.09;

    public BalkonowaBlock(class_4970.class_2251 settings) {
        // KSZTALT_X is only the stored default. method_9530 below picks the shape from the actual
        // axis.
        super(KSZTALT_X, 5, 2, 0.20, 0.42f, settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(OS, LEWA, PRAWA);
    }

    private static boolean wzdluzX(class_2680 state) {
        return state.method_11654(OS) == class_2350.class_2351.field_11048;
    }

    @Override
    public int siatkaX(class_2680 state) {
        // Only one slot across the box, so a click anywhere across it lands in slot 0.
        return wzdluzX(state) ? POL_WZDLUZ : 1;
    }

    @Override
    public int siatkaZ(class_2680 state) {
        return wzdluzX(state) ? 1 : POL_WZDLUZ;
    }

    @Override
    public double srodekPolaX(class_2680 state, int poleX, int poleZ) {
        return wzdluzX(state) ? srodek(poleX, POL_WZDLUZ, ROZSTAW_WZDLUZ) : 0.5 + zygzak(poleZ);
    }

    @Override
    public double srodekPolaZ(class_2680 state, int poleX, int poleZ) {
        return wzdluzX(state) ? 0.5 + zygzak(poleX) : srodek(poleZ, POL_WZDLUZ, ROZSTAW_WZDLUZ);
    }

    /**
     * Even slots move -0.09 across and odd slots +0.09. Along X the plants stand at Z 0.41, 0.59,
     * 0.41, 0.59.
     */
    private static double zygzak(int indeksWzdluz) {
        return indeksWzdluz % 2 == 0 ? -ZYGZAK : ZYGZAK;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return state.method_11654(OS) == class_2350.class_2351.field_11048 ? KSZTALT_X : KSZTALT_Z;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1922 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // jeśli obok stoi doniczka w jednej linii z nami, przejmujemy jej oś
        for (class_2350 kierunek : class_2350.class_2353.field_11062) {
            class_2680 sasiad = world.method_8320(pos.method_10093(kierunek));
            // A neighbour counts only if its axis equals this direction's axis. A box touching
            // another box's long side does not take its axis.
            if (sasiad.method_26204() instanceof BalkonowaBlock && sasiad.method_11654(OS) == kierunek.method_10166()) {
                return polacz(world, pos, this.method_9564().method_11657(OS, sasiad.method_11654(OS)));
            }
        }
        // a jak nikogo nie ma, stawiamy w poprzek kierunku, w którym patrzy gracz
        class_2350.class_2351 os = context.method_8042().method_10170().method_10166();
        return polacz(world, pos, this.method_9564().method_11657(OS, os));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // przy każdej zmianie sąsiada w poziomie przeliczamy połączenia
        if (direction.method_10166().method_10179()) {
            // Runs for every horizontal direction, not only the box's own axis.
            return polacz(world, pos, state);
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    // ustawia LEWA/PRAWA według sąsiadów w tym samym rzędzie
    private static class_2680 polacz(class_1922 world, class_2338 pos, class_2680 state) {
        class_2350.class_2351 os = state.method_11654(OS);
        class_2350 wstecz = class_2350.method_10169(os, class_2350.class_2352.field_11060);
        class_2350 naprzod = class_2350.method_10169(os, class_2350.class_2352.field_11056);

        // miejsce w grupie liczone od początku rzędu: łączymy się tylko w obrębie grupy
        int wGrupie = odlegloscDoPoczatku(world, pos, wstecz, os) % MAKS_DLUGOSC;

        return state
            .method_11657(LEWA, wGrupie > 0 && tenSamRzad(world, pos.method_10093(wstecz), os))
            .method_11657(PRAWA, wGrupie < MAKS_DLUGOSC - 1 && tenSamRzad(world, pos.method_10093(naprzod), os));
    }

    private static int odlegloscDoPoczatku(class_1922 world, class_2338 pos, class_2350 wstecz, class_2350.class_2351 os) {
        int krokow = 0;
        class_2338 biezacy = pos.method_10093(wstecz);
        while (krokow < LIMIT_SZUKANIA && tenSamRzad(world, biezacy, os)) {
            krokow++;
            biezacy = biezacy.method_10093(wstecz);
        }
        return krokow;
    }

    private static boolean tenSamRzad(class_1922 world, class_2338 pos, class_2350.class_2351 os) {
        class_2680 stan = world.method_8320(pos);
        return stan.method_26204() instanceof BalkonowaBlock && stan.method_11654(OS) == os;
    }
}
