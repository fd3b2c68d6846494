/*
 * Stores the plants grown in one pot and advances them on a timer. The static tick method counts
 * ticks, and every TICKI_MIEDZY_PROBAMI ticks it runs WzrostKwiatu.krok for each plant and then
 * makes one cross-breeding attempt. dodaj, podmien and usun edit the list and then call odswiez,
 * which marks the entity changed and pushes the new state to clients. The list is saved and loaded
 * through LISTA_CODEC under the KLUCZ key.
 */
package pl.brileria.kwiaty.blok;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

import pl.brileria.kwiaty.KwiatyMod;
import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.registry.ModBlockEntities;
import pl.brileria.kwiaty.registry.ModKwiaty;

/**
 * Magazyn doniczki — trzyma listę hodowanych roślin i co TICKI_MIEDZY_PROBAMI
 * ticków wykonuje dla nich krok wzrostu oraz próbę krzyżowania.
 */
public class DoniczkaBlockEntity extends class_2586 {
	private static final String KLUCZ = "rosliny";
	/**
	 * The counter must reach this value before a step runs, so a pot holding plants gets one
	 * growth step every 1360 ticks.
	 */
	private static final int TICKI_MIEDZY_PROBAMI = 1360;
	/**
	 * The chance of a cross-breeding attempt is 1 in 25 per growth step, which averages once in 25
	 * × 1360 = 34000 ticks.
	 */
	private static final int SZANSA_KRZYZOWANIA = 25;
	private static final Codec<List<KwiatWDonicy>> LISTA_CODEC = KwiatWDonicy.CODEC.listOf();

	/**
	 * rosliny() hands out this list itself, so callers that change it directly skip odswiez.
	 */
	private List<KwiatWDonicy> rosliny = new ArrayList<>();
	/**
	 * The counter is not written to NBT, so after a load it starts again from 0.
	 */
	private int licznik;

	public DoniczkaBlockEntity(class_2338 pos, class_2680 state) {
		super(ModBlockEntities.DONICZKA, pos, state);
	}

	public List<KwiatWDonicy> rosliny() {
		return rosliny;
	}

	@Nullable
	public KwiatWDonicy wPolu(int poleX, int poleZ) {
		// Returns the first plant in list order that sits on the given cell, or null if the cell
		// is empty.
		for (KwiatWDonicy roslina : rosliny) {
			if (roslina.poleX() == poleX && roslina.poleZ() == poleZ) {
				return roslina;
			}
		}
		return null;
	}

	/** Dodaje roślinę tylko, gdy dane pole jest wolne. Zwraca, czy się udało. */
	public boolean dodaj(KwiatWDonicy roslina) {
		// This refuses a second plant on a cell that is already taken, so each (poleX, poleZ) pair
		// holds at most one plant.
		if (wPolu(roslina.poleX(), roslina.poleZ()) != null) {
			return false;
		}
		rosliny.add(roslina);
		odswiez();
		return true;
	}

	public void podmien(KwiatWDonicy stara, KwiatWDonicy nowa) {
		// indexOf finds the plant by equals, and if it is not found nothing changes and no update
		// is sent.
		int i = rosliny.indexOf(stara);
		if (i >= 0) {
			rosliny.set(i, nowa);
			odswiez();
		}
	}

	public void usun(KwiatWDonicy roslina) {
		if (rosliny.remove(roslina)) {
			odswiez();
		}
	}

	private void odswiez() {
		method_5431();
		// Only the server sends the block update with flag 2. Old and new state are the same, so
		// this only sends the data built by method_38235 to clients.
		if (field_11863 != null && !field_11863.method_8608()) {
			field_11863.method_8413(field_11867, method_11010(), method_11010(), 2);
		}
	}

	@Override
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11007(nbt, registries);
		// An empty list writes no key, and the read below treats a missing key as an empty pot.
		if (rosliny.isEmpty()) {
			return;
		}
		// Błąd kodowania jest tylko logowany; lista nie trafia wtedy do NBT.
		LISTA_CODEC.encodeStart(class_2509.field_11560, rosliny)
				.resultOrPartial(blad -> KwiatyMod.LOGGER.error("Zapis donicy: {}", blad))
				.ifPresent(dane -> nbt.method_10566(KLUCZ, dane));
	}

	@Override
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11014(nbt, registries);
		// The list is cleared before parsing, so a missing key or a failed parse leaves the pot
		// empty rather than keeping stale plants.
		rosliny = new ArrayList<>();
		if (!nbt.method_10545(KLUCZ)) {
			return;
		}
		LISTA_CODEC.parse(class_2509.field_11560, nbt.method_10580(KLUCZ))
				.resultOrPartial(blad -> KwiatyMod.LOGGER.error("Odczyt donicy: {}", blad))
				.ifPresent(lista -> rosliny = new ArrayList<>(lista));
	}

	@Override
	public class_2487 method_16887(class_7225.class_7874 registries) {
		// The chunk data sent on first load carries the same full NBT as a save, so clients see
		// the plants at once.
		return method_38244(registries);
	}

	@Nullable
	@Override
	public class_2596<class_2602> method_38235() {
		return class_2622.method_38585(this);
	}

	/** Wołane co tick; właściwy krok wzrostu odmierzamy sobie licznikiem. */
	public static void tick(class_1937 world, class_2338 pos, class_2680 state, DoniczkaBlockEntity donica) {
		// While the pot is empty the counter does not advance at all.
		if (donica.rosliny.isEmpty()) {
			return;
		}
		// Worked example: when the counter is at 1359, the pre-increment makes it 1360, so the
		// step runs and the counter goes back to 0.
		if (++donica.licznik < TICKI_MIEDZY_PROBAMI) {
			return;
		}
		donica.licznik = 0;

		// Water and light are read once per step and shared by every plant in the pot.
		boolean woda = WzrostKwiatu.maDostepDoWodyWDonicy(world, pos);
		int swiatlo = world.method_22339(pos.method_10084());
		class_5819 random = world.method_8409();

		boolean zmiana = false;
		for (int i = 0; i < donica.rosliny.size(); i++) {
			KwiatWDonicy roslina = donica.rosliny.get(i);
			if (!roslina.nasz()) {
				continue;
			}
			// A null result means the plant's state did not change, so the list entry is left as
			// it is.
			WzrostKwiatu.Stan nowy = WzrostKwiatu.krok(roslina.wzrost(), roslina.suchosc(), woda, swiatlo, random);
			if (nowy != null) {
				donica.rosliny.set(i, roslina.zeStanem(nowy));
				zmiana = true;
			}
		}
		if (zmiana) {
			donica.odswiez();
		}

		// Cross-breeding is tried on every step, whether or not any plant changed.
		sprobujKrzyzowac(world, pos, donica, random);
	}

	/**
	 * Na serwerze, z szansą 1 na SZANSA_KRZYZOWANIA: pierwsza para kwitnących roślin
	 * tego samego gatunku o różnych odmianach upuszcza nad donicą sadzonkę potomną.
	 */
	private static void sprobujKrzyzowac(class_1937 world, class_2338 pos, DoniczkaBlockEntity donica, class_5819 random) {
		// The client returns here, so only the server drops saplings.
		if (world.method_8608() || random.method_43048(SZANSA_KRZYZOWANIA) != 0) {
			return;
		}
		List<KwiatWDonicy> kwitnace = new ArrayList<>();
		for (KwiatWDonicy r : donica.rosliny) {
			if (r.nasz() && r.kwitnie()) {
				kwitnace.add(r);
			}
		}
		// Every unordered pair is checked once (b > a), in list order.
		for (int a = 0; a < kwitnace.size(); a++) {
			for (int b = a + 1; b < kwitnace.size(); b++) {
				KwiatWDonicy mama = kwitnace.get(a);
				KwiatWDonicy tata = kwitnace.get(b);
				if (mama.stan().method_26204() == tata.stan().method_26204()
						&& mama.odmiana() != tata.odmiana()
						&& mama.stan().method_26204() instanceof KwiatBlock kwiat) {
					class_2248.method_9577(world, pos.method_10084(),
							SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(kwiat.gatunek()),
									Odmiany.potomna(kwiat.gatunek(), mama.odmiana(), tata.odmiana(), random)));
					// At most one sapling drops per attempt, even when several pairs qualify.
					return;
				}
			}
		}
	}
}
