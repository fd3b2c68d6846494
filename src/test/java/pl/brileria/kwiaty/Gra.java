package pl.brileria.kwiaty;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.item.SadzonkaItem;
import pl.brileria.kwiaty.registry.ModKwiaty;

/** A started mod with a server world, its client mirror and a player at (0.5, 65, 0.5), as a game would have. */
final class Gra {
    final class_3218 swiat = new class_3218();
    final class_638 klient = new class_638();
    final class_3222 gracz;

    Gra() {
        FabricLoaderImpl.start();
        swiat.client = klient;
        gracz = new class_3222(swiat);
        gracz.setPosition(0.5, 65, 0.5);
        class_310 mc = class_310.method_1551();
        mc.world = klient;
        mc.field_1724 = new class_746(klient, gracz.method_31548());
    }

    static class_2338 poz(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    class_2680 stan(class_2338 pos) {
        return swiat.method_8320(pos);
    }

    void postaw(class_2338 pos, class_2248 blok) {
        swiat.method_8652(pos, blok.method_9564(), 3);
    }

    void postaw(class_2338 pos, class_2680 stan) {
        swiat.method_8652(pos, stan, 3);
    }

    /** Right-click with the stack in the main hand on a face of the block, at a hit point given inside the block. */
    class_1269 kliknij(class_1799 stack, class_2338 pos, class_2350 strona, double hx, double hy, double hz) {
        gracz.setStackInHand(class_1268.MAIN_HAND, stack);
        return gracz.useOnBlock(class_1268.MAIN_HAND, new class_3965(new class_243(pos.method_10263() + hx,
                pos.method_10264() + hy, pos.method_10260() + hz), strona, pos, false));
    }

    /** Right-click on the top face at the block's centre. */
    class_1269 kliknij(class_1799 stack, class_2338 pos) {
        return kliknij(stack, pos, class_2350.field_11036, 0.5, 1, 0.5);
    }

    static class_1799 sadzonka(KwiatGatunek gatunek, int odmiana) {
        return SadzonkaItem.zOdmiana(ModKwiaty.sadzonka(gatunek), odmiana);
    }

    static class_1799 stos(class_1792 item, int ile) {
        return new class_1799(item, ile);
    }

    /** Stacks lying in the world, in the order they were dropped. */
    java.util.List<class_1799> upuszczone() {
        return swiat.items.stream().map(i -> i.getStack()).toList();
    }
}
