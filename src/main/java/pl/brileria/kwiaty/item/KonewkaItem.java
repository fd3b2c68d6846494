/*
 * Watering can whose water is a count of uses kept in the WODA component, with reach and capacity
 * fixed per instance. Using it in the air with room left raycasts for water and refills to full
 * capacity. Using it on a block waters a square around that block at the same height and spends
 * one unit if anything took water. The item bar and the tooltip show the stored water, and
 * podlejBlok decides for each position whether and how it is watered.
 */
package pl.brileria.kwiaty.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2473;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import pl.brileria.kwiaty.blok.DoniczkaBlock;
import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.registry.ModKomponenty;

/**
 * Konewka — zapas wody to liczba podlań w komponencie; pasek pokazuje,
 * ile jeszcze zostało. Obszar podlewania i pojemność zależą od rodzaju
 * konewki, a napełnia się ją ze źródła wody.
 */
public class KonewkaItem extends class_1792 {

	/** Niebieski kolor paska wody. */
	private static final int KOLOR_PASKA_WODY = 0x3C8FD0;

	/**
	 * promien is the reach on each side of the clicked block; pojemnosc is what a refill stores.
	 */
	private final int promien;
	private final int pojemnosc;

	public KonewkaItem(int promien, int pojemnosc, class_1792.class_1793 settings) {
		super(settings);
		this.promien = promien;
		this.pojemnosc = pojemnosc;
	}

	public int pojemnosc() {
		return pojemnosc;
	}

	/**
	 * A missing component reads as 0, and negative values are clamped to 0.
	 */
	public static int woda(class_1799 stack) {
		Integer zapisana = stack.method_57824(ModKomponenty.WODA);
		return zapisana == null ? 0 : Math.max(0, zapisana);
	}

	public static boolean maWode(class_1799 stack) {
		return woda(stack) > 0;
	}

	@Override
	public boolean method_31567(class_1799 stack) {
		return woda(stack) > 0;
	}

	@Override
	public int method_31569(class_1799 stack) {
		if (!(stack.method_7909() instanceof KonewkaItem konewka) || konewka.pojemnosc <= 0) return 0;
		// Steps run from 0 to 13 in proportion to water, so 5 of 8 gives round(8.125) = 8. The
		// guard above avoids dividing by a zero capacity.
		return class_3532.method_15340(Math.round(13.0F * woda(stack) / konewka.pojemnosc), 0, 13);
	}

	@Override
	public int method_31571(class_1799 stack) {
		return KOLOR_PASKA_WODY;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context,
	                        List<class_2561> tooltip, class_1836 type) {
		tooltip.add(class_2561.method_43469("tooltip.kwiaty.woda", woda(stack), pojemnosc)
				.method_27692(class_124.field_1075));
		// The side is 2*promien+1, so promien 1 shows 3 × 3.
		int szerokosc = promien * 2 + 1;
		tooltip.add(class_2561.method_43469("tooltip.kwiaty.zasieg", szerokosc, szerokosc)
				.method_27692(class_124.field_1080));
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		// A full can does not refill and returns the stack unchanged.
		if (woda(stack) >= pojemnosc) return class_1271.method_22430(stack);

		// The raycast uses fluid mode field_1345. Only a block hit whose fluid state is in tag
		// field_15517 refills.
		class_3965 hit = method_7872(world, user, class_3959.class_242.field_1345);
		if (hit.method_17783() == class_239.class_240.field_1332
				&& world.method_8316(hit.method_17777()).method_15767(class_3486.field_15517)) {
			// A refill always sets the full capacity, whatever was left.
			stack.method_57379(ModKomponenty.WODA, pojemnosc);
			world.method_8396(user, user.method_24515(), class_3417.field_15126, class_3419.field_15248, 0.6F, 1.1F);
			return class_1271.method_29237(stack, world.method_8608());
		}
		return class_1271.method_22430(stack);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_2338 srodek = context.method_8037();
		class_1799 stack = context.method_8041();

		if (woda(stack) <= 0) return class_1269.field_5811;

		int podlane = 0;
		// Tries (2*promien+1)² positions; promien 1 tries 9 blocks.
		for (int dx = -promien; dx <= promien; dx++) {
			for (int dz = -promien; dz <= promien; dz++) {
				class_2338 pos = srodek.method_10069(dx, 0, dz);
				if (podlejBlok(world, pos)) {
					podlane++;
					// Particles appear only for watered positions and only on the server world.
					if (world instanceof class_3218 serverWorld) {
						serverWorld.method_14199(class_2398.field_11202,
								pos.method_10263() + 0.5, pos.method_10264() + 1.05, pos.method_10260() + 0.5,
								6, 0.3, 0.05, 0.3, 0.0);
					}
				}
			}
		}
		// One unit is spent per use however many blocks took water, so watering nine blocks with 1
		// water leaves 0. A use that waters nothing costs nothing.
		if (podlane == 0) return class_1269.field_5811;

		stack.method_57379(ModKomponenty.WODA, woda(stack) - 1);
		class_1657 player = context.method_8036();
		if (player != null) {
			player.method_7259(class_3468.field_15372.method_14956(this));
		}
		return class_1269.method_29236(world.method_8608());
	}

	/**
	 * Podlewa jeden blok; przy doniczce woda trafia też na roślinę nad nią.
	 */
	private static boolean podlejBlok(class_1937 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		// A pot is tried first. When it takes water, the block above is also watered and that
		// result is ignored, so pot and plant count as one.
		if (DoniczkaBlock.podlej(world, pos, state)) {
			class_2338 nad = pos.method_10084();
			KwiatBlock.podlej(world, nad, world.method_8320(nad));
			return true;
		}
		if (KwiatBlock.podlej(world, pos, state)) return true;
		// A class_2344 block with field_11009 below 7 is set to 7. After that, a class_2473 block
		// with field_11476 at 0 gets 1, with update flag 4 and a sound.
		if (state.method_26204() instanceof class_2344 && state.method_11654(class_2344.field_11009) < 7) {
			world.method_8652(pos, state.method_11657(class_2344.field_11009, 7), 2);
			return true;
		}
		if (state.method_26204() instanceof class_2473 && state.method_11654(class_2473.field_11476) == 0) {
			world.method_8652(pos, state.method_11657(class_2473.field_11476, 1), 4);
			world.method_8396(null, pos, class_3417.field_33433, class_3419.field_15245, 0.3F, 1.4F);
			return true;
		}
		return false;
	}
}
