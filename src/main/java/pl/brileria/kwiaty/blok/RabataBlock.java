/*
 * Adds four side flags to the pot's state, each true when the neighbour on that horizontal side is
 * also a RabataBlock. Placement checks all four neighbours. Later neighbour updates rewrite only
 * the flag of the side that changed, and vertical updates go to the parent.
 */
package pl.brileria.kwiaty.blok;

import java.util.Map;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Pas rabaty - doniczka, ktora laczy sie z sasiednimi rabatami na czterech bokach.
 */
public class RabataBlock extends DoniczkaBlock {

    /**
     * Maps each horizontal direction to its side flag; up and down have no entry, which routes
     * them to the parent in the neighbour update.
     */
    private static final Map<class_2350, class_2746> STRONY = Map.of(
            class_2350.field_11043, class_2741.field_12489,
            class_2350.field_11035, class_2741.field_12540,
            class_2350.field_11034, class_2741.field_12487,
            class_2350.field_11039, class_2741.field_12527);

    public RabataBlock(class_4970.class_2251 settings) {
        super(KSZTALT_RABATY, 6, 3, 0.6666666666666666, 0.62f, settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent's properties are registered first so the pot's own state is kept, then the
        // four flags are added.
        super.method_9515(builder);
        builder.method_11667(class_2741.field_12489, class_2741.field_12540,
                class_2741.field_12487, class_2741.field_12527);
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 context) {
        // Starts from the default state and sets every flag from the world around the placement
        // position.
        return polacz(context.method_8045(), context.method_8037(), method_9564());
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2746 strona = STRONY.get(direction);
        if (strona == null) {
            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
        // Only the flag facing the changed neighbour is recomputed; the other three keep their
        // values.
        return state.method_11657(strona, laczy(neighborState));
    }

    private static class_2680 polacz(class_1922 world, class_2338 pos, class_2680 state) {
        for (var wpis : STRONY.entrySet()) {
            state = state.method_11657(wpis.getValue(),
                    laczy(world.method_8320(pos.method_10093(wpis.getKey()))));
        }
        return state;
    }

    private static boolean laczy(class_2680 sasiad) {
        // Any block extending RabataBlock connects; everything else, including a plain
        // DoniczkaBlock, clears the flag.
        return sasiad.method_26204() instanceof RabataBlock;
    }
}
