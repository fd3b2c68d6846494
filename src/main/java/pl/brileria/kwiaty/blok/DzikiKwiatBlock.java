/*
 * A wild flower block with a fixed species and a variety stored in its block state. It always
 * counts as ready to harvest. Breaking it or using pick-block yields a sapling of the same species
 * and variety, and on the display tick it sometimes shows a petal particle.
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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.registry.ModKwiaty;

/**
 * Dziko rosnący kwiat: zawsze gotowy do zbioru, nie rośnie ani nie usycha,
 * a po zniszczeniu daje sadzonkę swojej odmiany.
 */
public class DzikiKwiatBlock extends class_2261 implements KwiatowyBlok {
	/**
	 * This codec rebuilds the block from the "gatunek" field plus the usual block settings.
	 */
	public static final MapCodec<DzikiKwiatBlock> CODEC = RecordCodecBuilder.mapCodec(
			instance -> instance.group(
					KwiatGatunek.CODEC.fieldOf("gatunek").forGetter(DzikiKwiatBlock::gatunek),
					method_54096()
			).apply(instance, DzikiKwiatBlock::new)
	);
	/**
	 * The property is shared with KwiatBlock, so the variety range is 0 to LICZBA_ODMIAN − 1 here
	 * as well.
	 */
	public static final class_2758 ODMIANA = KwiatBlock.ODMIANA;

	// Kształt obrysu: środek bloku, 10×14×10 pikseli.
	private static final class_265 KSZTALT = class_2248.method_9541(3, 0, 3, 13, 14, 13);

	private final KwiatGatunek gatunek;

	public DzikiKwiatBlock(KwiatGatunek gatunek, class_4970.class_2251 settings) {
		super(settings);
		this.gatunek = gatunek;
		// By default the variety is 0.
		method_9590(method_9595().method_11664().method_11657(ODMIANA, 0));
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
		return true;
	}

	@Override
	@Nullable
	public class_2680 poScieciu(class_2680 state) {
		// Unlike KwiatBlock, there is no replacement state after cutting.
		return null;
	}

	@Override
	protected MapCodec<? extends class_2261> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(ODMIANA);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return KSZTALT;
	}

	@Override
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// The drop keeps the variety from the state, so a wild flower of variety 7 gives a sapling
		// of variety 7.
		return List.of(SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(gatunek), state.method_11654(ODMIANA)));
	}

	@Override
	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		return SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(gatunek), state.method_11654(ODMIANA));
	}

	// Szansa 1 na tyle, że w danym ticku wyświetlania spadnie płatek.
	private static final int SZANSA_PLATKA = 18;

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		// The chance is 1 in 18 per display tick.
		if (random.method_43048(SZANSA_PLATKA) != 0) {
			return;
		}
		// The particle spawns within ±0.2 of the block centre horizontally, at a height between
		// 0.45 and 0.8.
		world.method_8406(Odmiany.platek(gatunek, state.method_11654(ODMIANA)),
				pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 0.4,
				pos.method_10264() + 0.45 + random.method_43058() * 0.35,
				pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 0.4,
				0, 0, 0);
	}
}
