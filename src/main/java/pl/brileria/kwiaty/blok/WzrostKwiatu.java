/*
 * Decides how a plant's growth stage and dryness change in one step, and whether the plant has
 * water. krok does no world access: it takes stage, dryness, a water flag and light, and returns
 * the next Stan, or null when nothing changes, so a caller writes a new state only on a non-null
 * result. maDostepDoWody and maDostepDoWodyWDonicy compute that water flag in two ways. Both use
 * czyWilgotne, which is true only when a block state has the class_2741.field_12510 property with
 * a value above zero.
 */
package pl.brileria.kwiaty.blok;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3486;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public final class WzrostKwiatu {
	public static final int NASIONO = 0;
	public static final int MLODA = 1;
	public static final int PAK = 2;
	public static final int KWIAT = 3;

	/**
	 * Dryness counts up from NAWODNIONY, and krok never raises it past ZWIEDNIETY.
	 */
	public static final int NAWODNIONY = 0;
	public static final int ZWIEDNIETY = 2;

	private static final int SZANSA_WZROSTU = 12;
	private static final int SZANSA_USYCHANIA = 22;
	private static final int SZANSA_OPADNIECIA = 60;
	private static final int PROMIEN_SZUKANIA_WODY = 4;
	private static final int MINIMALNE_SWIATLO = 9;

	private WzrostKwiatu() {
	}

	public record Stan(int wzrost, int suchosc, boolean platkiOpadly) {
	}

	/**
	 * Cases are tried in order. Without water, only dryness can rise. A watered but dry plant is
	 * reset to NAWODNIONY and does not grow on that step. A KWIAT can only drop back to PAK with
	 * platkiOpadly set. Otherwise growth needs swiatlo of at least 9 and a zero roll. For example,
	 * wzrost 1, suchosc 0, water, swiatlo 12 and a roll of 0 give Stan(2, 0, false).
	 */
	@Nullable
	public static Stan krok(int wzrost, int suchosc, boolean woda, int swiatlo, class_5819 random) {
		if (!woda) {
			if (suchosc < ZWIEDNIETY && random.method_43048(SZANSA_USYCHANIA) == 0) {
				return new Stan(wzrost, suchosc + 1, false);
			}
			return null;
		}
		if (suchosc > 0) {
			return new Stan(wzrost, NAWODNIONY, false);
		}
		if (wzrost == KWIAT) {
			if (random.method_43048(SZANSA_OPADNIECIA) == 0) {
				return new Stan(PAK, NAWODNIONY, true);
			}
			return null;
		}
		if (swiatlo >= MINIMALNE_SWIATLO && random.method_43048(SZANSA_WZROSTU) == 0) {
			return new Stan(wzrost + 1, NAWODNIONY, false);
		}
		return null;
	}

	public static boolean maDostepDoWody(class_4538 world, class_2338 pos) {
		if (world instanceof class_1937 swiat && swiat.method_8520(pos)) {
			return true;
		}
		class_2338 pod = pos.method_10074();
		if (czyWilgotne(world, pod)) {
			return true;
		}
		// Scans a box 9 wide, 3 high and 9 deep around pos, from one block below to one above, and
		// stops at the first fluid in the class_3486.field_15517 tag.
		for (class_2338 obok : class_2338.method_10097(pos.method_10069(-PROMIEN_SZUKANIA_WODY, -1, -PROMIEN_SZUKANIA_WODY),
				pos.method_10069(PROMIEN_SZUKANIA_WODY, 1, PROMIEN_SZUKANIA_WODY))) {
			if (world.method_8316(obok).method_15767(class_3486.field_15517)) {
				return true;
			}
		}
		return false;
	}

	public static boolean maDostepDoWodyWDonicy(class_4538 world, class_2338 pos) {
		if (czyWilgotne(world, pos)) {
			return true;
		}
		if (world instanceof class_1937 swiat && swiat.method_8520(pos.method_10084())) {
			return true;
		}
		return false;
	}

	private static boolean czyWilgotne(class_4538 world, class_2338 pos) {
		class_2680 stan = world.method_8320(pos);
		return stan.method_28498(class_2741.field_12510) && stan.method_11654(class_2741.field_12510) > 0;
	}
}
