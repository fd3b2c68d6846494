/*
 * Item that records discovered flower variants as codes in the ODKRYTE_ODMIANY component, holding
 * each code at most once. While it sits in a player's inventory on the server, it scans every slot
 * each 40 ticks of world time. That scan records variants from SadzonkaItem, KwiatCietyItem and
 * each flower inside a BukietItem. Using it on a block records a harvestable KwiatowyBlok and the
 * blooming KwiatBlock plants of a DoniczkaBlockEntity at that spot. Using it in the air sends an
 * OtworzDziennikPayload to that player.
 */
package pl.brileria.kwiaty.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import pl.brileria.kwiaty.blok.DoniczkaBlockEntity;
import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.KwiatWDonicy;
import pl.brileria.kwiaty.blok.KwiatowyBlok;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.registry.ModKomponenty;
import pl.brileria.kwiaty.siec.OtworzDziennikPayload;

/**
 * Kwiatowy dziennik — wypełnia się sam. Leżąc w ekwipunku, co pewien czas
 * wpisuje odmiany sadzonek, ściętych kwiatów i bukietów z ekwipunku gracza.
 * Użyty na kwiat lub doniczkę spisuje kwitnące odmiany. PPM otwiera ekran
 * dziennika. Wpisywanie dzieje się po stronie serwera, w komponencie.
 */
public class DziennikItem extends class_1792 {

	/** Spis co 40 ticków (2 s). */
	private static final int OKRES_SPISU = 40;

	public DziennikItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Returns the stored list or an empty one; either may be immutable.
	 */
	public static List<Integer> odkryte(class_1799 stack) {
		List<Integer> zapisane = stack.method_57824(ModKomponenty.ODKRYTE_ODMIANY);
		return zapisane == null ? List.of() : zapisane;
	}

	/** Wpisuje odmianę. Zwraca true, gdy to nowy wpis. */
	private static boolean spisz(class_1799 stack, KwiatGatunek gatunek, int odmiana) {
		// Known codes are skipped, so repeated scans add nothing. A new code is appended to a copy
		// and saved as a fresh immutable list.
		int kod = Odmiany.kod(gatunek, odmiana);
		List<Integer> obecne = odkryte(stack);
		if (obecne.contains(kod)) return false;
		List<Integer> nowe = new ArrayList<>(obecne);
		nowe.add(kod);
		stack.method_57379(ModKomponenty.ODKRYTE_ODMIANY, List.copyOf(nowe));
		return true;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context,
	                        List<class_2561> tooltip, class_1836 type) {
		// Progress is shown as recorded codes over Odmiany.ileWszystkich().
		tooltip.add(class_2561.method_43469("tooltip.kwiaty.dziennik", odkryte(stack).size(), Odmiany.ileWszystkich())
				.method_27692(class_124.field_1080));
		tooltip.add(class_2561.method_43471("tooltip.kwiaty.dziennik_jak")
				.method_27692(class_124.field_1063));
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		if (world.method_8608() || !(entity instanceof class_1657 gracz)) return;
		// Scans only when world time is a multiple of 40: time 120 scans and 121 does not. Each
		// journal stack in the inventory runs its own scan on that tick.
		if (world.method_8510() % OKRES_SPISU != 0) return;
		for (int i = 0; i < gracz.method_31548().method_5439(); i++) {
			class_1799 wSlocie = gracz.method_31548().method_5438(i);
			if (wSlocie.method_7909() instanceof SadzonkaItem sadzonka) {
				spisz(stack, sadzonka.gatunek(), SadzonkaItem.odmiana(wSlocie));
			} else if (wSlocie.method_7909() instanceof KwiatCietyItem ciety) {
				spisz(stack, ciety.gatunek(), KwiatCietyItem.odmiana(wSlocie));
			} else if (wSlocie.method_7909() instanceof BukietItem) {
				for (int kod : BukietItem.kwiaty(wSlocie)) {
					spisz(stack, Odmiany.gatunekZKodu(kod), Odmiany.odmianaZKodu(kod));
				}
			}
		}
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037();
		class_1799 dziennik = context.method_8041();
		// nowe counts only entries that are really new; both the block at pos and a pot block
		// entity there are checked.
		int nowe = 0;
		class_2680 state = world.method_8320(pos);
		if (state.method_26204() instanceof KwiatowyBlok kwiat
				&& kwiat.doZbioru(state) && spisz(dziennik, kwiat.gatunek(), kwiat.odmiana(state))) {
			nowe++;
		}
		if (world.method_8321(pos) instanceof DoniczkaBlockEntity donica) {
			for (KwiatWDonicy roslina : donica.rosliny()) {
				// A plant counts only when it blooms and its state's block is a KwiatBlock. Its
				// variant comes from the plant record, not from the block state.
				if (roslina.kwitnie() && roslina.stan().method_26204() instanceof KwiatBlock kwiat
						&& spisz(dziennik, kwiat.gatunek(), roslina.odmiana())) {
					nowe++;
				}
			}
		}
		// With nothing new, it returns the pass result and plays no sound.
		if (nowe == 0) return class_1269.field_5811;
		world.method_8396(null, pos, class_3417.field_17481, class_3419.field_15248, 0.8F, 1.4F);
		return class_1269.method_29236(world.method_8608());
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		// Only a server-side player sends the payload; on the client this just returns the result.
		if (user instanceof class_3222 gracz) {
			ServerPlayNetworking.send(gracz, new OtworzDziennikPayload());
		}
		return class_1271.method_29237(stack, world.method_8608());
	}
}
