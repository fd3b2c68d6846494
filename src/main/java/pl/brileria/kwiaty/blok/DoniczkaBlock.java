/*
 * Implements a flower pot block whose plants sit in the cells of a small grid. Each cell's
 * contents live in a DoniczkaBlockEntity, and the soil moisture lives in the block state. A click
 * on a cell is mapped to grid indices, and then the held item chooses the action: shears,
 * fertiliser, bouquet, planting, or taking a plant out with an empty hand. Scheduled ticks lower
 * the moisture one step at a time, rain and the static podlej refill it, and client display ticks
 * spawn petals above blooming plants. Subclasses reshape the pot by overriding the grid,
 * cell-centre and shape hooks.
 */
package pl.brileria.kwiaty.blok;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.NawozItem;
import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.item.SekatorItem;
import pl.brileria.kwiaty.registry.ModBlockEntities;
import pl.brileria.kwiaty.registry.ModKwiaty;

// Doniczka: rośliny siedzą w kratkach siatki, a zawartość trzyma DoniczkaBlockEntity.
// Wilgotność ziemi jest zapisana w stanie bloku.

public class DoniczkaBlock extends class_2248 implements class_2343 {

    /**
     * The moisture runs from 0 to MAX_WILGOTNOSC. Zero counts as dry, and jestNawodniona tests
     * against that.
     */
    public static final class_2758 WILGOTNOSC = class_2741.field_12510;
    public static final int MAX_WILGOTNOSC = 7;
    public static final int PROG_MOKREJ_ZIEMI = 3;
    public static final int CZAS_NAWODNIENIA = 6000;

    /**
     * The moisture drops one level every this many ticks, so a full pot takes 7 × 857 = 5999 ticks
     * to dry out completely.
     */
    private static final int KROK_WYSYCHANIA = 857;
    // płatki sypią się częściej, gdy nad doniczką widać niebo
    private static final int SZANSA_PLATKA_NA_DWORZE = 14;
    /**
     * These are one-in-N odds per blooming plant per display tick: 1 in 14 under open sky and 1 in
     * 55 under cover.
     */
    private static final int SZANSA_PLATKA_POD_DACHEM = 55;

    public static final class_265 KSZTALT_DONICY = class_2248.method_9541(2, 0, 2, 14, 16, 14);

    // mała doniczka
    public static final class_265 KSZTALT_MALEJ = class_2248.method_9541(4, 0, 4, 12, 6, 12);

    // rabata na cały blok
    public static final class_265 KSZTALT_RABATY = class_2248.method_9541(0, 0, 0, 16, 8, 16);

    private final class_265 ksztalt;
    /**
     * The soil height is counted in sixteenths of a block and sets the base height for petals.
     */
    private final int wysokoscZiemi;
    /**
     * This is the default cell count per axis. siatkaX and siatkaZ return it unless a subclass
     * overrides them.
     */
    private final int siatka;
    /**
     * This is the fraction of the block that lies between the centres of the outermost cells.
     */
    private final double rozstaw;
    private final float skalaRosliny;

    /**
     * The default pot has 14-pixel soil, a 2 × 2 grid, spacing 0.26 and plants at scale 0.55.
     */
    public DoniczkaBlock(class_4970.class_2251 settings) {
        this(KSZTALT_DONICY, 14, 2, 0.26, 0.55f, settings);
    }

    public DoniczkaBlock(class_265 ksztalt, int wysokoscZiemi, int siatka, double rozstaw, float skalaRosliny, class_4970.class_2251 settings) {
        super(settings);
        this.ksztalt = ksztalt;
        this.wysokoscZiemi = wysokoscZiemi;
        this.siatka = siatka;
        this.rozstaw = rozstaw;
        this.skalaRosliny = skalaRosliny;
        // Every new pot starts out dry, with moisture 0.
        this.method_9590(this.method_9595().method_11664().method_11657(WILGOTNOSC, 0));
    }

    public int wysokoscZiemi() {
        return wysokoscZiemi;
    }

    // W jaką siatkę układają się klikalne kratki; zwykła doniczka ma 2 x 2.
    public int siatkaX(class_2680 state) { return siatka; }
    public int siatkaZ(class_2680 state) { return siatka; }

    // Skala rysowanej rośliny; od niej zależy też wysokość, z której lecą płatki.
    public float skalaRosliny() { return skalaRosliny; }

    // Przesunięcie i obrót rośliny w kratce; zwykła doniczka ich nie używa.
    public double przesuniecieRosliny(class_2680 state, int poleX, int poleZ) {
        // The default returns no offset, and subclasses may override it per cell.
        return 0.0;
    }

    public float obrotRosliny(class_2680 state, int poleX, int poleZ) {
        return 0.0f;
    }

    // Środek kratki wzdłuż X, w ułamkach bloku.
    public double srodekPolaX(class_2680 state, int poleX, int poleZ) {
        // This routes through siatkaX(state), so an override of the grid size alone moves the
        // centres as well.
        return srodek(poleX, siatkaX(state), rozstaw);
    }

    // Jak wyżej, ale wzdłuż Z.
    public double srodekPolaZ(class_2680 state, int poleX, int poleZ) {
        return srodek(poleZ, siatkaZ(state), rozstaw);
    }

    /**
     * Spreads the cells evenly around the block centre. With ile = 2 and rozstaw = 0.26, index 0
     * gives 0.5 − 0.13 = 0.37 and index 1 gives 0.63. With 4 cells and rozstaw 0.66 the centres
     * are 0.17, 0.39, 0.61 and 0.83. Out-of-range indices are clamped, and a single cell sits at
     * 0.5.
     */
    protected static double srodek(int indeks, int ile, double rozstaw) {
        if (ile <= 1) {
            return 0.5;
        }
        double t = (double) class_3532.method_15340(indeks, 0, ile - 1) / (ile - 1);
        return 0.5 + (t - 0.5) * rozstaw;
    }

    // W którą kratkę celuje lokalny x trafienia.
    public int poleZTrafieniaX(class_2680 state, double lokalnaX) {
        int ile = siatkaX(state);
        // Example with 2 cells: local 0.7 gives (int) 1.4 = 1. A hit at exactly 1.0 would give 2
        // and is clamped to 1.
        return class_3532.method_15340((int) (lokalnaX * ile), 0, ile - 1);
    }

    public int poleZTrafieniaZ(class_2680 state, double lokalnaZ) {
        int ile = siatkaZ(state);
        return class_3532.method_15340((int) (lokalnaZ * ile), 0, ile - 1);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WILGOTNOSC);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return ksztalt;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DoniczkaBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The ticker exists only on the server and only for this pot's block-entity type, so
        // client worlds get null.
        if (world.method_8608() || type != ModBlockEntities.DONICZKA) {
            return null;
        }
        // The cast relies on the type check above.
        return (swiat, pos, stan, be) -> DoniczkaBlockEntity.tick(swiat, pos, stan, (DoniczkaBlockEntity) be);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Without a block entity there are no cells to act on, so the interaction is refused.
        if (!(world.method_8321(pos) instanceof DoniczkaBlockEntity donica)) {
            return class_9062.field_47731;
        }
        // The hit point minus the block corner gives a local coordinate, usually from 0 to 1,
        // which is then mapped to a cell.
        int poleX = poleZTrafieniaX(state, hit.method_17784().method_10216() - pos.method_10263());
        int poleZ = poleZTrafieniaZ(state, hit.method_17784().method_10215() - pos.method_10260());
        KwiatWDonicy wPolu = donica.wPolu(poleX, poleZ);

        // The tool items are checked before the occupied-cell test because they act on an existing
        // plant. Used on an empty cell, each of them is refused inside its helper.
        if (stack.method_7909() instanceof SekatorItem) {
            return sciecie(donica, wPolu, world, pos, player, stack);
        }
        if (stack.method_7909() instanceof NawozItem) {
            return nawiezienie(donica, wPolu, world, pos, player, stack);
        }
        if (stack.method_7909() instanceof BukietItem) {
            return doBukietu(donica, wPolu, world, pos, stack);
        }
        // kratka już zajęta
        if (wPolu != null) {
            return class_9062.field_47731;
        }
        // sadzimy tylko to, co da się posadzić
        class_2680 roslina = stanRosliny(stack);
        if (roslina == null) {
            return class_9062.field_47731;
        }
        // The plant is added on both sides, and one item is taken from the stack only after the
        // plant is placed.
        donica.dodaj(new KwiatWDonicy(roslina, poleX, poleZ));
        stack.method_57008(1, player);
        world.method_8396(null, pos, class_3417.field_14846, class_3419.field_15245, 0.7f, 1.2f);
        return class_9062.method_55644(world.method_8608());
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // wyjmowanie wymaga pustej ręki
        if (!player.method_6047().method_7960()) {
            return class_1269.field_5811;
        }
        if (!(world.method_8321(pos) instanceof DoniczkaBlockEntity donica)) {
            return class_1269.field_5811;
        }
        KwiatWDonicy roslina = donica.wPolu(
                poleZTrafieniaX(state, hit.method_17784().method_10216() - pos.method_10263()),
                poleZTrafieniaZ(state, hit.method_17784().method_10215() - pos.method_10260()));
        if (roslina == null) {
            return class_1269.field_5811;
        }
        if (!mozeWyjac(roslina)) {
            return class_1269.field_5811;
        }
        // The plant is removed on both sides, but only the server hands out the item, which avoids
        // giving a phantom copy on the client.
        donica.usun(roslina);
        if (!world.method_8608()) {
            oddaj(world, pos, player, przedmiotZRosliny(roslina));
        }
        world.method_8396(null, pos, class_3417.field_15037, class_3419.field_15245, 0.6f, 1.3f);
        return class_1269.method_29236(world.method_8608());
    }

    // obce rośliny można wyjąć zawsze, nasze tylko w pierwszej fazie wzrostu
    protected boolean mozeWyjac(KwiatWDonicy roslina) {
        return !roslina.nasz() || roslina.wzrost() == KwiatBlock.NASIONO;
    }

    private class_9062 sciecie(DoniczkaBlockEntity donica, @Nullable KwiatWDonicy roslina, class_1937 world, class_2338 pos, class_1657 player, class_1799 sekator) {
        // Shearing needs a plant that exists, is ours, is blooming and whose block is a
        // KwiatBlock. Any other case leaves the pot untouched.
        if (roslina == null || !roslina.nasz() || !roslina.kwitnie()
                || !(roslina.stan().method_26204() instanceof KwiatBlock kwiat)) {
            return class_9062.field_47731;
        }
        // ścięta roślina wraca do fazy 1
        donica.podmien(roslina, roslina.zFaza(KwiatBlock.MLODA));
        if (!world.method_8608()) {
            // The cut flower keeps the plant's species and variant.
            oddaj(world, pos, player, SekatorItem.kwiatZeSciecia(world, kwiat.gatunek(), roslina.odmiana()));
        }
        world.method_8396(null, pos, class_3417.field_15037, class_3419.field_15245, 0.6f, 1.5f);
        // The shears wear only after a successful cut.
        SekatorItem.zuzyj(sekator, player);
        return class_9062.method_55644(world.method_8608());
    }

    private class_9062 doBukietu(DoniczkaBlockEntity donica, @Nullable KwiatWDonicy roslina, class_1937 world, class_2338 pos, class_1799 bukiet) {
        // Unlike shearing, this does not check nasz(). Any blooming KwiatBlock plant can go into
        // the bouquet.
        if (roslina == null || !roslina.kwitnie() || !(roslina.stan().method_26204() instanceof KwiatBlock kwiat)) {
            return class_9062.field_47731;
        }
        // If the bouquet refuses the flower, the plant keeps its phase and no sound plays.
        if (!BukietItem.dodaj(bukiet, kwiat.gatunek(), roslina.odmiana())) {
            return class_9062.field_47731;
        }
        // Picking resets the plant the same way cutting does.
        donica.podmien(roslina, roslina.zFaza(KwiatBlock.MLODA));
        world.method_8396(null, pos, class_3417.field_15037, class_3419.field_15245, 0.6f, 1.6f);
        return class_9062.method_55644(world.method_8608());
    }

    private class_9062 nawiezienie(DoniczkaBlockEntity donica, @Nullable KwiatWDonicy roslina, class_1937 world, class_2338 pos, class_1657 player, class_1799 nawoz) {
        // nawóz przyspiesza tylko nasze, nie przesuszone rośliny przed ostatnią fazą
        if (roslina == null || !roslina.nasz() || roslina.wzrost() >= KwiatBlock.KWIAT || roslina.suchosc() >= KwiatBlock.ZWIEDNIETY) {
            return class_9062.field_47731;
        }
        // Advances the plant one phase, for example from 1 to 2. The check above keeps it from
        // going past KWIAT.
        donica.podmien(roslina, roslina.zFaza(roslina.wzrost() + 1));
        NawozItem.efekt(world, pos);
        nawoz.method_57008(1, player);
        return class_9062.method_55644(world.method_8608());
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // This fires only when the block becomes a different block. A change in moisture alone
        // keeps the same block, so nothing spills.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof DoniczkaBlockEntity donica) {
            // rozbita doniczka wysypuje WSZYSTKO, co było w ziemi
            for (KwiatWDonicy roslina : donica.rosliny()) {
                // Each plant becomes its item form through przedmiotZRosliny, so our flowers drop
                // as saplings whatever their phase.
                class_2248.method_9577(world, pos, przedmiotZRosliny(roslina));
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    // Sadzonka daje nasz kwiat w fazie 0; przedmiot-blok daje swój stan, jeśli to mały lub wysoki kwiat.
    @Nullable
    protected class_2680 stanRosliny(class_1799 stack) {
        if (stack.method_7909() instanceof SadzonkaItem sadzonka) {
            // The sapling's variant is carried over, and growth always restarts at NASIONO.
            return ModKwiaty.blok(sadzonka.gatunek()).method_9564()
                .method_11657(KwiatBlock.ODMIANA, SadzonkaItem.odmiana(stack))
                .method_11657(KwiatBlock.WZROST, KwiatBlock.NASIONO);
        }
        if (stack.method_7909() instanceof class_1747 blockItem) {
            class_2680 stan = blockItem.method_7711().method_9564();
            // Any other block item is refused.
            if (stan.method_26164(class_3481.field_15480) || stan.method_26164(class_3481.field_15462)) {
                return stan;
            }
        }
        return null;
    }

    protected class_1799 przedmiotZRosliny(KwiatWDonicy roslina) {
        if (roslina.stan().method_26204() instanceof KwiatBlock kwiat) {
            // Our flowers return a sapling of the same species and variant.
            return SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(kwiat.gatunek()), roslina.odmiana());
        }
        // Foreign plants return their own block as an item.
        return new class_1799(roslina.stan().method_26204());
    }

    // najpierw do ekwipunku gracza, a jak się nie zmieści — na ziemię
    private static void oddaj(class_1937 world, class_2338 pos, @Nullable class_1657 player, class_1799 stack) {
        // A null player or an inventory that is too full leads to a drop at the pot.
        if (player == null || !player.method_7270(stack)) {
            class_2248.method_9577(world, pos, stack);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Rain at the block above refills the pot to full and restarts the drying countdown.
        if (world.method_8520(pos.method_10084())) {
            nawodnij(world, pos, state, false);
            return;
        }
        int wilgotnosc = state.method_11654(WILGOTNOSC);
        // Each tick lowers the moisture by one and reschedules itself. At 0 the chain stops until
        // nawodnij starts it again.
        if (wilgotnosc > 0) {
            world.method_8652(pos, state.method_11657(WILGOTNOSC, wilgotnosc - 1), 2);
            world.method_39279(pos, this, KROK_WYSYCHANIA);
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (!(world.method_8321(pos) instanceof DoniczkaBlockEntity donica)) {
            return;
        }
        // Open sky raises the petal odds.
        int szansa = world.method_8311(pos) ? SZANSA_PLATKA_NA_DWORZE : SZANSA_PLATKA_POD_DACHEM;
        for (KwiatWDonicy roslina : donica.rosliny()) {
            // płatki lecą z kratki, w której stoi kwitnąca roślina
            if (roslina.kwitnie() && roslina.stan().method_26204() instanceof KwiatBlock kwiat && random.method_43048(szansa) == 0) {
                // The spawn point is the cell centre with ±0.1 of random jitter. Its height is the
                // soil top plus 45–80% of the plant scale, which for the default pot is 0.875 plus
                // 0.25 to 0.44 of a block.
                world.method_8406(Odmiany.platek(kwiat.gatunek(), roslina.odmiana()),
                    pos.method_10263() + srodekPolaX(state, roslina.poleX(), roslina.poleZ()) + (random.method_43058() - 0.5) * 0.20,
                    pos.method_10264() + wysokoscZiemi / 16.0 + skalaRosliny * (0.45 + random.method_43058() * 0.35),
                    pos.method_10260() + srodekPolaZ(state, roslina.poleX(), roslina.poleZ()) + (random.method_43058() - 0.5) * 0.20,
                    0, 0, 0);
            }
        }
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // sucha doniczka nasiąka na deszczu
        if (state.method_11654(WILGOTNOSC) == 0 && world.method_8520(pos.method_10084())) {
            nawodnij(world, pos, state, false);
        }
    }

    private static void nawodnij(class_1937 world, class_2338 pos, class_2680 state, boolean dzwiek) {
        // Flag 2 sends the new state to clients without a neighbour update, and the new scheduled
        // tick restarts drying from the top.
        world.method_8652(pos, state.method_11657(WILGOTNOSC, MAX_WILGOTNOSC), 2);
        world.method_39279(pos, state.method_26204(), KROK_WYSYCHANIA);
        if (dzwiek) {
            world.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 0.4f, 1.6f);
        }
    }

    // Podlewa przesuszone rośliny i nawadnia ziemię; zwraca, czy cokolwiek się zmieniło.
    public static boolean podlej(class_1937 world, class_2338 pos, class_2680 state) {
    	// Any state that is not a pot is ignored and reports no change.
    	if (!(state.method_26204() instanceof DoniczkaBlock)) {
			return false;
		}

		boolean cokolwiek = false;

		if (world.method_8321(pos) instanceof DoniczkaBlockEntity donica) {
			// kopia, bo podmien zmienia listę w trakcie pętli
			for (KwiatWDonicy roslina : List.copyOf(donica.rosliny())) {
				// Only our plants have dryness that watering clears. Foreign plants stay as they
				// are.
				if (roslina.nasz() && roslina.suchosc() > 0) {
					donica.podmien(roslina, roslina.podlany());
					cokolwiek = true;
				}
			}
		}

		// Soil that is already full is not refreshed. A full pot with no dry plants therefore
		// returns false, and its drying countdown is not restarted.
		if (state.method_11654(WILGOTNOSC) < MAX_WILGOTNOSC) {
			nawodnij(world, pos, state, true);
			cokolwiek = true;
		}

		return cokolwiek;
	}

    public static boolean jestNawodniona(class_2680 state) {
        // Any moisture above 0 counts, and a block that is not a pot is never counted as watered.
        return state.method_26204() instanceof DoniczkaBlock && state.method_11654(WILGOTNOSC) > 0;
    }
}
