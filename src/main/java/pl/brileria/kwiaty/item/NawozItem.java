/*
 * Fertiliser that works only on a flower block that is still growing and not too dry. On such a
 * block it raises the growth stage by one, plays a sound, spawns particles on the server and uses
 * up one item. In every other case it passes, so other handling can run. efekt plays the same
 * sound and particles for callers outside the use handler.
 */
package pl.brileria.kwiaty.item;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import pl.brileria.kwiaty.blok.KwiatBlock;

/** Nawóz — przyspiesza wzrost kwiatu o jeden etap, o ile nie jest zbyt suchy. */
public class NawozItem extends class_1792 {

    public NawozItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Particles are spawned only through the server world, which sends them on to clients, so the
     * client side just plays the sound.
     */
    public static void efekt(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_33433, class_3419.field_15245, 0.7f, 1.0f);
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11211, pos.method_10263() + 0.5,
                    pos.method_10264() + 0.7, pos.method_10260() + 0.5, 8, 0.3, 0.3, 0.3, 0.0);
        }
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        if (!(state.method_26204() instanceof KwiatBlock)) return class_1269.field_5811;

        int wzrost = state.method_11654(KwiatBlock.WZROST);
        // A flower already at full bloom, or dry enough to count as wilted, is refused; for
        // example, growth 1 becomes 2 only while 1 is below KWIAT.
        if (wzrost >= KwiatBlock.KWIAT || state.method_11654(KwiatBlock.SUCHOSC) >= KwiatBlock.ZWIEDNIETY) return class_1269.field_5811;

        // Flag 2 sends the new state to clients without updating neighbouring blocks.
        world.method_8652(pos, state.method_11657(KwiatBlock.WZROST, wzrost + 1), 2);
        world.method_8396(null, pos, class_3417.field_33433, class_3419.field_15245, 0.7f, 1.0f);
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11211, pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5, pos.method_10260() + 0.5, 8, 0.3, 0.3, 0.3, 0.0);
        }
        // Takes one fertiliser from the stack, but not from a creative-mode player.
        context.method_8041().method_57008(1, context.method_8036());
        return class_1269.method_29236(world.method_8608());
    }
}
