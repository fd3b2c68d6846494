/*
 * Guide book that, when used, asks the player's client to open the guide screen and plays a page
 * sound, without consuming the book.
 */
package pl.brileria.kwiaty.item;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import pl.brileria.kwiaty.siec.OtworzPoradnikPayload;

/** Poradnik ogrodnika — po użyciu każe klientowi gracza otworzyć ekran poradnika. */
public class PoradnikItem extends class_1792 {
    /**
     * Page count of the guide; StronyPoradnika holds the same number.
     */
    public static final int LICZBA_STRON = 31;

    public PoradnikItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Only the server-side player is a server player, so the open-screen packet is sent once,
        // from the server.
        if (user instanceof class_3222 gracz) {
            ServerPlayNetworking.send(gracz, new OtworzPoradnikPayload());
        }
        world.method_8396(null, user.method_24515(), class_3417.field_17481, class_3419.field_15248, 0.7f, 1.0f);
        return class_1271.method_29237(stack, world.method_8608());
    }
}
