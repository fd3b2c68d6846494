// Stand-in for Fabric API's ServerPlayNetworking (networking v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    /**
     * Sends the payload to the player's client: it goes through its registered codec into a fresh buffer and is
     * decoded back on the client side, which hands it to the receiver registered for its id.
     */
    @SuppressWarnings("unchecked")
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<? super class_9129, ? extends class_8710> codec =
                PayloadTypeRegistry.playS2C().get(payload.method_56479().id());
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + payload.method_56479().id()
                    + " is not registered for play s2c");
        }
        class_9129 buf = new class_9129();
        ((class_9139<class_9129, class_8710>) codec).encode(buf, payload);
        class_8710 received = codec.decode(buf);
        ClientPlayNetworking.receive(received);
    }
}
