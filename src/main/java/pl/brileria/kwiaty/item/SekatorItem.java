/*
 * Shears that work on a flower block reporting that it is ready to harvest. They replace it with
 * its after-cut state, or air when there is none, drop a cut flower on the server, play a snip
 * sound and take one point of durability. The drop and the wear are static helpers that can be
 * used apart from the use handler.
 */
package pl.brileria.kwiaty.item;

import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.KwiatowyBlok;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.registry.ModKwiaty;

/** Sekator — ścina kwiat gotowy do zbioru, daje kwiat cięty i zużywa się o jeden punkt. */
public class SekatorItem extends class_1792 {
    /**
     * nextInt(10) is 0 for one value in ten, so a mutation happens one time in ten.
     */
    private static final int SZANSA_MUTACJI = 10;

    public SekatorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The flower keeps the block's variety unless the one-in-ten roll hits; then Odmiany.losuj
     * picks the result from the species, the current variety and the world's random.
     */
    public static class_1799 kwiatZeSciecia(class_1937 world, KwiatGatunek gatunek, int odmiana) {
        int wynik = odmiana;
        if (world.method_8409().method_43048(SZANSA_MUTACJI) == 0) {
            wynik = Odmiany.losuj(gatunek, odmiana, world.method_8409());
        }
        return KwiatCietyItem.zOdmiana(ModKwiaty.kwiatCiety(gatunek), wynik);
    }

    public static void zuzyj(class_1799 sekator, @Nullable class_1657 player) {
        // Durability is charged to the off hand only when the shears are that exact stack object;
        // otherwise the main hand is assumed. With no player, nothing wears.
        if (player != null) sekator.method_7970(1, player,
                player.method_6079() == sekator ? class_1304.field_6171 : class_1304.field_6173);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        if (!(state.method_26204() instanceof KwiatowyBlok kwiat) || !kwiat.doZbioru(state)) {
            return class_1269.field_5811;
        }

        // The variety is read before the block is replaced, since the after-cut state may not keep
        // it.
        int odmiana = kwiat.odmiana(state);
        class_2680 po = kwiat.poScieciu(state);
        world.method_8652(pos, po != null ? po : class_2246.field_10124.method_9564(), 2);

        if (!world.method_8608()) {
            class_2248.method_9577(world, pos, kwiatZeSciecia(world, kwiat.gatunek(), odmiana));
        }
        world.method_8396(null, pos, class_3417.field_15037, class_3419.field_15245, 0.6f, 1.5f);
        zuzyj(context.method_8041(), context.method_8036());
        return class_1269.method_29236(world.method_8608());
    }
}
