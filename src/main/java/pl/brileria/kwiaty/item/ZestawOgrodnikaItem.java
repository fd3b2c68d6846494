/*
 * Starter kit that hands out five item stacks, one each, on the server and then uses itself up;
 * the sound plays on both sides.
 */
package pl.brileria.kwiaty.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModItemy;

/** Zestaw ogrodnika — po otwarciu daje torbę nasion, sekator, konewkę, doniczkę i poradnik. */
public class ZestawOgrodnikaItem extends class_1792 {

    public ZestawOgrodnikaItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Items are added only on the server, and the kit is consumed only after all five have
        // been handed out.
        if (!world.method_8608()) {
            daj(user, new class_1799(ModItemy.TORBA_NASION));
            daj(user, new class_1799(ModItemy.SEKATOR));
            daj(user, new class_1799(ModItemy.KONEWKA_DREWNIANA));
            daj(user, new class_1799(ModBloki.DONICZKA_DREWNIANA));
            daj(user, new class_1799(ModItemy.PORADNIK));
            stack.method_57008(1, user);
        }
        world.method_8396(null, user.method_24515(), class_3417.field_17604, class_3419.field_15248, 0.8f, 1.2f);
        return class_1271.method_29237(stack, world.method_8608());
    }

    private static void daj(class_1657 gracz, class_1799 stack) {
        // A stack the inventory won't take is dropped at the player instead.
        if (!gracz.method_7270(stack)) {
            gracz.method_7328(stack, false);
        }
    }
}
