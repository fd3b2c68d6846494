/*
 * A block that works on a scheduled tick every OKRES (200) ticks. Placing it schedules the first
 * tick, and each tick schedules the next one, so the loop lasts as long as the block does. Each
 * tick looks for water near the block, mirrors the result into AKTYWNY, and, when water is found,
 * waters the surrounding area. method_9496 reads AKTYWNY only to emit particles.
 */
package pl.brileria.kwiaty.blok;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class ZraszaczBlock extends class_2248 {
	public static final class_2746 AKTYWNY = class_2746.method_11825("aktywny");
	private static final int PROMIEN = 5;
	private static final int PROMIEN_WODY = 2;
	private static final int ZASIEG_WODY_W_PIONIE = 1;
	private static final int OKRES = 200;
	private static final class_265 KSZTALT = class_2248.method_9541(4, 0, 4, 12, 8, 12);

	public ZraszaczBlock(class_4970.class_2251 settings) {
		super(settings);
		// AKTYWNY starts false and becomes true only when a scheduled tick finds water.
		this.method_9590(this.method_9595().method_11664().method_11657(AKTYWNY, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(AKTYWNY);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return KSZTALT;
	}

	@Override
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		// Without this first schedule method_9588 would never run, since only method_9588
		// schedules the ticks after it.
		world.method_39279(pos, this, OKRES);
	}

	@Override
	protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		boolean woda = maWodeObok(world, pos);
		// The state is written only when the flag differs, so a sprinkler whose flag is unchanged
		// causes no block update.
		if (state.method_11654(AKTYWNY) != woda) {
			world.method_8652(pos, state.method_11657(AKTYWNY, woda), 2);
		}
		if (woda) {
			podlejOkolice(world, pos);
		}
		world.method_39279(pos, this, OKRES);
	}

	private static boolean maWodeObok(class_4538 world, class_2338 pos) {
		class_2338.class_2339 szukana = new class_2338.class_2339();
		// dy runs from +1 down to -1 and the search stops at the first water found, giving a 5 by
		// 3 by 5 box around pos.
		for (int dy = ZASIEG_WODY_W_PIONIE; dy >= -ZASIEG_WODY_W_PIONIE; dy--) {
			for (int dx = -PROMIEN_WODY; dx <= PROMIEN_WODY; dx++) {
				for (int dz = -PROMIEN_WODY; dz <= PROMIEN_WODY; dz++) {
					szukana.method_10103(pos.method_10263() + dx, pos.method_10264() + dy, pos.method_10260() + dz);
					if (world.method_8316(szukana).method_15767(class_3486.field_15517)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private static void podlejOkolice(class_3218 world, class_2338 srodek) {
		int podlane = 0;
		for (int dx = -PROMIEN; dx <= PROMIEN; dx++) {
			for (int dz = -PROMIEN; dz <= PROMIEN; dz++) {
				// Each column checks the sprinkler's own level and the level below it. Because of
				// the ||, KwiatBlock.podlej runs only when DoniczkaBlock.podlej returns false. A
				// class_2344 with field_11009 below 7 is raised to 7 only when neither podlej took
				// the block, so each block is counted at most once.
				for (int dy = 0; dy >= -1; dy--) {
					class_2338 pos = srodek.method_10069(dx, dy, dz);
					class_2680 stan = world.method_8320(pos);
					if (DoniczkaBlock.podlej(world, pos, stan) || KwiatBlock.podlej(world, pos, stan)) {
						podlane++;
					} else if (stan.method_26204() instanceof class_2344 && stan.method_11654(class_2344.field_11009) < 7) {
						world.method_8652(pos, stan.method_11657(class_2344.field_11009, 7), 2);
						podlane++;
					}
				}
			}
		}
		// The sound plays at most once per tick, and only when at least one block was watered.
		if (podlane > 0) {
			world.method_8396(null, srodek, class_3417.field_14946, class_3419.field_15245, 0.14F, 1.9F);
		}
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		if (!state.method_11654(AKTYWNY)) {
			return;
		}
		// Emits two particles per call at height 0.55, each offset from the block centre by (r −
		// 0.5) × 1.6 in x and z. That is up to ±0.8 when r lies in [0, 1).
		for (int i = 0; i < 2; i++) {
			world.method_8406(class_2398.field_11202, pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 1.6, pos.method_10264() + 0.55,
					pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 1.6, 0, 0, 0);
		}
	}
}
