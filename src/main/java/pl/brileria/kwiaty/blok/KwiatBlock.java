/*
 * A planted flower that grows from a sapling. Its state holds the growth stage, variety, dryness
 * and which cell of a 3×3 grid it sits in. Random ticks grow it when it has water and enough
 * light, dry it out when it has none, and let a flowering plant cross with a horizontal neighbour
 * of the same block or drop back to a bud. It also holds the cell maths (poleZeWspolrzednych,
 * srodekPolaX/Z) and podlej, which resets dryness at once.
 */
package pl.brileria.kwiaty.blok;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.registry.ModKwiaty;

/**
 * Roślina rosnąca z posadzonej sadzonki. Każdy gatunek ma własny blok tej samej klasy.
 */
public class KwiatBlock extends class_2261 implements KwiatowyBlok {
	public static final MapCodec<KwiatBlock> CODEC = RecordCodecBuilder.mapCodec(
			instance -> instance.group(
					KwiatGatunek.CODEC.fieldOf("gatunek").forGetter(KwiatBlock::gatunek),
					method_54096()
			).apply(instance, KwiatBlock::new)
	);

	/**
	 * These are the growth stages in order: a random tick moves the stage up by one until it
	 * reaches KWIAT.
	 */
	public static final int NASIONO = 0;
	public static final int MLODA = 1;
	public static final int PAK = 2;
	public static final int KWIAT = 3;

	public static final class_2758 WZROST = class_2758.method_11867("wzrost", NASIONO, KWIAT);
	public static final class_2758 ODMIANA = class_2758.method_11867("odmiana", 0, KwiatGatunek.LICZBA_ODMIAN - 1);
	/**
	 * Dryness goes from 0 to 2, and ZWIEDNIETY (2) marks a wilted plant that can no longer be
	 * harvested.
	 */
	public static final class_2758 SUCHOSC = class_2758.method_11867("suchosc", 0, 2);
	/**
	 * Która z 9 komórek siatki 3×3 w bloku zajmuje roślina (pole = z * 3 + x);
	 * 4 to środek bloku.
	 */
	public static final class_2758 POZYCJA = class_2758.method_11867("pozycja", 0, 8);

	public static final int SRODEK = 4;
	public static final int ZWIEDNIETY = 2;

	/** Odległość między środkami sąsiednich pól, w blokach. */
	public static final double SKOK_POLA = 0.25;

	/**
	 * Each cell gets an 8×14×8-pixel box. Cell 0 covers pixels 0–8 on X and Z, cell 4 covers 4–12,
	 * and cell 8 covers 8–16.
	 */
	private static final class_265[] KSZTALTY_POL = new class_265[9];

	static {
		for (int pole = 0; pole < 9; pole++) {
			// The offset is −4, 0 or +4 pixels for column 0, 1 or 2, and the same holds for the
			// row.
			double x = (pole % 3 - 1) * 4;
			double z = (pole / 3 - 1) * 4;
			KSZTALTY_POL[pole] = class_2248.method_9541(4 + x, 0, 4 + z, 12 + x, 14, 12 + z);
		}
	}

	/**
	 * Numer pola siatki 3×3, w które trafiają lokalne współrzędne X/Z (0–1) wewnątrz bloku.
	 */
	public static int poleZeWspolrzednych(double lokalneX, double lokalneZ) {
		// The value is truncated and clamped, so 1.0 maps to column 2 and not 3. For example,
		// (0.9, 0.1) gives x = 2 and z = 0, so cell 2.
		int x = class_3532.method_15340((int) (lokalneX * 3), 0, 2);
		int z = class_3532.method_15340((int) (lokalneZ * 3), 0, 2);
		return z * 3 + x;
	}

	public static double srodekPolaX(int pole) {
		// This matches the box centres: cell 0 gives 0.25, cell 4 gives 0.5, and cell 8 gives
		// 0.75.
		return 0.5 + (pole % 3 - 1) * SKOK_POLA;
	}

	public static double srodekPolaZ(int pole) {
		return 0.5 + (pole / 3 - 1) * SKOK_POLA;
	}

	private static final int SZANSA_WZROSTU = 12;
	private static final int SZANSA_USYCHANIA = 22;
	private static final int SZANSA_OPADNIECIA = 60;
	private static final int SZANSA_KRZYZOWANIA = 25;
	private static final int PROMIEN_SZUKANIA_WODY = 4;
	private static final int SZANSA_PLATKA_NA_DWORZE = 14;
	private static final int SZANSA_PLATKA_POD_DACHEM = 55;

	private final KwiatGatunek gatunek;

	public KwiatBlock(KwiatGatunek gatunek, class_4970.class_2251 settings) {
		super(settings);
		this.gatunek = gatunek;
		method_9590(method_9595().method_11664()
				.method_11657(WZROST, NASIONO)
				.method_11657(ODMIANA, 0)
				.method_11657(SUCHOSC, 0)
				.method_11657(POZYCJA, SRODEK));
	}

	@Override
	public KwiatGatunek gatunek() {
		return gatunek;
	}

	@Override
	public int odmiana(class_2680 state) {
		return state.method_11654(ODMIANA);
	}

	@Override
	public boolean doZbioru(class_2680 state) {
		// The plant is harvestable only in bloom and while its dryness is below 2.
		return state.method_11654(WZROST) == KWIAT && state.method_11654(SUCHOSC) < ZWIEDNIETY;
	}

	@Override
	public class_2680 poScieciu(class_2680 state) {
		// After cutting, the plant keeps its variety, cell and dryness and drops back to the young
		// stage.
		return state.method_11657(WZROST, MLODA);
	}

	@Override
	protected MapCodec<? extends class_2261> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(WZROST, ODMIANA, SUCHOSC, POZYCJA);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The outline box follows the cell the plant sits in.
		return KSZTALTY_POL[state.method_11654(POZYCJA)];
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return super.method_9695(floor, world, pos);
	}

	@Override
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		return List.of(SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(gatunek), state.method_11654(ODMIANA)));
	}

	/** Pick Block daje sadzonkę tej samej odmiany co roślina. */
	@Override
	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		return SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(gatunek), state.method_11654(ODMIANA));
	}

	/**
	 * Kosmetyka: kwitnąca, niezwiędnięta roślina czasem gubi płatek swojej odmiany;
	 * pod gołym niebem częściej niż pod dachem.
	 */
	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		// Only plants in bloom that have not wilted shed petals.
		if (state.method_11654(WZROST) != KWIAT || state.method_11654(SUCHOSC) >= ZWIEDNIETY) {
			return;
		}
		// With open sky overhead the chance is 1 in 14 per display tick, and under cover it is 1
		// in 55.
		int szansa = world.method_8311(pos) ? SZANSA_PLATKA_NA_DWORZE : SZANSA_PLATKA_POD_DACHEM;
		if (random.method_43048(szansa) != 0) {
			return;
		}
		int pole = state.method_11654(POZYCJA);
		// The petal appears within ±0.15 of the cell centre, at a height of 0.45 to 0.75.
		world.method_8406(Odmiany.platek(gatunek, state.method_11654(ODMIANA)),
				pos.method_10263() + srodekPolaX(pole) + (random.method_43058() - 0.5) * 0.3,
				pos.method_10264() + 0.45 + random.method_43058() * 0.3,
				pos.method_10260() + srodekPolaZ(pole) + (random.method_43058() - 0.5) * 0.3,
				0, 0, 0);
	}

	@Override
	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		if (maDostepDoWody(world, pos)) {
			// A random tick with water first clears any dryness and does nothing else, so a dry
			// plant loses at least one tick of growth.
			if (state.method_11654(SUCHOSC) > 0) {
				world.method_8652(pos, state.method_11657(SUCHOSC, 0), 2);
				return;
			}

			int wzrost = state.method_11654(WZROST);
			// A plant in bloom never reaches the growth code below, so wzrost + 1 never goes past
			// KWIAT.
			if (wzrost == KWIAT) {
				sprobujKrzyzowac(state, world, pos, random);

				// With a 1 in 60 chance the bloom drops back to a bud, with 12 petal particles and
				// a sound.
				if (random.method_43048(SZANSA_OPADNIECIA) == 0) {
					world.method_8652(pos, state.method_11657(WZROST, PAK), 2);
					world.method_14199(
							Odmiany.platek(gatunek, state.method_11654(ODMIANA)),
							pos.method_10263() + 0.5, pos.method_10264() + 0.7, pos.method_10260() + 0.5,
							12, 0.3, 0.2, 0.3, 0
					);
					world.method_8396(null, pos, class_3417.field_42557, class_3419.field_15245, 0.5f, 1f);
				}
				return;
			}

			// Growth needs light of at least 9 at the block above, plus a 1 in 12 chance each
			// tick.
			if (world.method_22339(pos.method_10084()) >= 9 && random.method_43048(SZANSA_WZROSTU) == 0) {
				world.method_8652(pos, state.method_11657(WZROST, wzrost + 1), 2);
			}
			return;
		}

		int suchosc = state.method_11654(SUCHOSC);
		// Without water, dryness rises by 1 with a 1 in 22 chance and stops at 2.
		if (suchosc < ZWIEDNIETY && random.method_43048(SZANSA_USYCHANIA) == 0) {
			world.method_8652(pos, state.method_11657(SUCHOSC, suchosc + 1), 2);
		}
	}

	/**
	 * Z szansą 1 na SZANSA_KRZYZOWANIA: jeśli obok (w poziomie) stoi kwitnący,
	 * niewyschnięty kwiat tego samego bloku o innej odmianie, upuszcza sadzonkę
	 * odmiany potomnej obu rodziców.
	 */
	private void sprobujKrzyzowac(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		if (random.method_43048(SZANSA_KRZYZOWANIA) != 0) {
			return;
		}
		// Only the four horizontal neighbours are checked, and the first one that qualifies is
		// used.
		for (class_2350 kierunek : class_2350.class_2353.field_11062) {
			class_2338 obok = pos.method_10093(kierunek);
			class_2680 sasiad = world.method_8320(obok);
			// Matching the same block instance also means the same species, since each species has
			// its own block.
			if (sasiad.method_26204() != this
					|| sasiad.method_11654(WZROST) != KWIAT
					|| sasiad.method_11654(SUCHOSC) != 0) {
				continue;
			}
			int mama = state.method_11654(ODMIANA);
			int tata = sasiad.method_11654(ODMIANA);
			if (mama == tata) {
				continue;
			}
			// The sapling drops at this plant's position, and its variety comes from
			// Odmiany.potomna with this plant as mama and the neighbour as tata.
			class_2248.method_9577(world, pos,
					SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(gatunek), Odmiany.potomna(gatunek, mama, tata, random)));
			world.method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 0.6, pos.method_10260() + 0.5,
					6, 0.4, 0.3, 0.4, 0);
			return;
		}
	}

	private static boolean maDostepDoWody(class_4538 world, class_2338 pos) {
		// Rain falling on the block counts as water only when the reader is a full World.
		if (world instanceof class_1937 w && w.method_8520(pos)) {
			return true;
		}
		class_2680 pod = world.method_8320(pos.method_10074());
		// A block below with a moisture value greater than 0 also counts as water.
		if (pod.method_28498(class_2741.field_12510) && pod.method_11654(class_2741.field_12510) > 0) {
			return true;
		}
		// The search covers ±4 blocks horizontally and ±1 vertically, which is 9 × 3 × 9 = 243
		// positions, and stops at the first water fluid found.
		for (class_2338 obok : class_2338.method_10097(pos.method_10069(-PROMIEN_SZUKANIA_WODY, -1, -PROMIEN_SZUKANIA_WODY),
				pos.method_10069(PROMIEN_SZUKANIA_WODY, 1, PROMIEN_SZUKANIA_WODY))) {
			if (world.method_8316(obok).method_15767(class_3486.field_15517)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Od razu zeruje suchość rośliny; zwraca, czy coś się zmieniło.
	 */
	public static boolean podlej(class_1937 world, class_2338 pos, class_2680 state) {
		// Any other block, or a plant that is already at dryness 0, returns false with no sound.
		if (state.method_26204() instanceof KwiatBlock && state.method_11654(SUCHOSC) != 0) {
			world.method_8652(pos, state.method_11657(SUCHOSC, 0), 2);
			world.method_8396(null, pos, class_3417.field_28567, class_3419.field_15245, 0.5f, 1.5f);
			return true;
		}
		return false;
	}
}
