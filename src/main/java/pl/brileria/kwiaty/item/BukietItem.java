/*
 * Item that collects up to three harvested flowers and stores each as a variant code in the
 * KWIATY_BUKIETU component. Using it on a harvestable KwiatowyBlok appends that flower's code and
 * replaces the block with its after-cut state. The tooltip and the layer colours read the same
 * list back, decoding each code into species and variant through Odmiany.
 */
package pl.brileria.kwiaty.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.KwiatowyBlok;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.blok.PaletaOdmian;
import pl.brileria.kwiaty.registry.ModKomponenty;

/**
 * Bukiet — zbiera ścięte kwiaty prosto z bloków. Lista kodów odmian trzyma
 * kolejne kwiaty, a każda warstwa modelu bierze kolor ze swojego miejsca listy.
 */
public class BukietItem extends class_1792 {

	/** Ile kwiatów mieści bukiet. */
	public static final int MIEJSC = 3;

	public BukietItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * The result may be immutable (List.of() or a list stored via List.copyOf), so callers copy it
	 * before changing it.
	 */
	public static List<Integer> kwiaty(class_1799 stack) {
		List<Integer> zapisane = stack.method_57824(ModKomponenty.KWIATY_BUKIETU);
		return zapisane == null ? List.of() : zapisane;
	}

	public static boolean pelny(class_1799 stack) {
		return kwiaty(stack).size() >= MIEJSC;
	}

	/**
	 * Returns false and leaves the stack untouched once three codes are stored. Otherwise it
	 * appends to a copy and writes back a new immutable list, so a list read earlier is not
	 * changed.
	 */
	public static boolean dodaj(class_1799 stack, KwiatGatunek gatunek, int odmiana) {
		List<Integer> obecne = kwiaty(stack);
		if (obecne.size() >= MIEJSC) return false;
		List<Integer> nowe = new ArrayList<>(obecne);
		nowe.add(Odmiany.kod(gatunek, odmiana));
		stack.method_57379(ModKomponenty.KWIATY_BUKIETU, List.copyOf(nowe));
		return true;
	}

	/** Kolor warstwy bukietu — alfa pełna, RGB z palety odmiany. */
	public static int kolorWarstwy(class_1799 stack, int numer) {
		List<Integer> kody = kwiaty(stack);
		// A layer without a flower gets 0, fully transparent; with two flowers, layer 2 yields 0.
		if (numer < 0 || numer >= kody.size()) return 0;
		int kod = kody.get(numer);
		return 0xFF000000 | PaletaOdmian.kolor(Odmiany.gatunekZKodu(kod), Odmiany.odmianaZKodu(kod));
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context,
	                        List<class_2561> tooltip, class_1836 type) {
		List<Integer> kody = kwiaty(stack);
		tooltip.add(class_2561.method_43469("tooltip.kwiaty.bukiet", kody.size(), MIEJSC)
				.method_27692(class_124.field_1080));
		for (int kod : kody) {
			KwiatGatunek gatunek = Odmiany.gatunekZKodu(kod);
			int odmiana = Odmiany.odmianaZKodu(kod);
			// Variants are shown one-based: variant 0 appears as the block name followed by " 1",
			// coloured by Odmiany.kolor.
			tooltip.add(class_2561.method_43471("block.kwiaty." + gatunek.id())
					.method_10852(class_2561.method_43470(" " + (odmiana + 1)))
					.method_27692(Odmiany.kolor(gatunek, odmiana)));
		}
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037();
		class_2680 state = world.method_8320(pos);
		class_1799 bukiet = context.method_8041();

		if (!(state.method_26204() instanceof KwiatowyBlok kwiat) || !kwiat.doZbioru(state)) {
			return class_1269.field_5811;
		}
		// Adding comes before replacing the block, so a full bouquet leaves the flower standing
		// and passes.
		if (!dodaj(bukiet, kwiat.gatunek(), kwiat.odmiana(state))) {
			return class_1269.field_5811;
		}

		class_2680 po = kwiat.poScieciu(state);
		// If poScieciu returns null, the default state of field_10124 is placed instead; the
		// update uses flag 2.
		world.method_8652(pos, po != null ? po : class_2246.field_10124.method_9564(), 2);
		world.method_8396(null, pos, class_3417.field_15037, class_3419.field_15245, 0.6F, 1.6F);
		return class_1269.method_29236(world.method_8608());
	}
}
