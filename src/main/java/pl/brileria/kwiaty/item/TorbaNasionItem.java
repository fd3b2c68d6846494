/*
 * Seed bag that, when opened on the server, gives the player seedlings of ILE_NASION different
 * species drawn at random, each at variety 0, and uses up one bag. A sound plays on both sides.
 * Species are picked by shuffling all of them and taking the first few.
 */
package pl.brileria.kwiaty.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.registry.ModKwiaty;

/** Torba nasion — po otwarciu daje sadzonki trzech losowych gatunków (odmiana 0). */
public class TorbaNasionItem extends class_1792 {
    public static final int ILE_NASION = 3;

    public TorbaNasionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43469("tooltip.kwiaty.torba_nasion", ILE_NASION).method_27692(class_124.field_1080));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Drawing and giving happen only on the server, so the client doesn't make random stacks
        // of its own.
        if (!world.method_8608()) {
            for (KwiatGatunek gatunek : wylosuj(world.method_8409())) {
                daj(user, SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(gatunek), 0));
            }
            stack.method_57008(1, user);
        }
        world.method_8396(null, user.method_24515(), class_3417.field_34375, class_3419.field_15248, 0.9f, 1.1f);
        return class_1271.method_29237(stack, world.method_8608());
    }

    private static List<KwiatGatunek> wylosuj(class_5819 random) {
        KwiatGatunek[] gatunki = KwiatGatunek.values();
        // tasowanie Fishera–Yatesa
        for (int i = gatunki.length - 1; i > 0; i--) {
            // j ranges over 0 to i inclusive, so a position can keep its own value, which gives
            // every order the same chance.
            int j = random.method_43048(i + 1);
            KwiatGatunek pomoc = gatunki[i];
            gatunki[i] = gatunki[j];
            gatunki[j] = pomoc;
        }
        // Taking the front of a shuffle means no species repeats; with fewer than ILE_NASION
        // species, all of them are given.
        return List.of(gatunki).subList(0, Math.min(ILE_NASION, gatunki.length));
    }

    private static void daj(class_1657 gracz, class_1799 stack) {
        // When the inventory won't take the stack, it is dropped at the player rather than lost.
        if (!gracz.method_7270(stack)) {
            gracz.method_7328(stack, false);
        }
    }
}
