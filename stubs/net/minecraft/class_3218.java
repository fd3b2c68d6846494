// Stand-in for Minecraft 1.21.1's ServerWorld (intermediary class_3218): a plain host stand-in for the kwiaty mod.
package net.minecraft;

public class class_3218 extends class_1937 {
    /** The client world that mirrors this one; null when there is no client. */
    public class_638 client;

    public class_3218() {
        super(false);
    }

    public int method_14199(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new class_1937.Particle(effect, x, y, z, dx, dy, dz, count));
        return count;
    }

    @Override
    protected void syncToClient(class_2338 pos, class_2680 state) {
        if (client != null) {
            client.method_8652(pos, state, 2 | 16);
        }
    }

    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_2586 blockEntity = method_8321(pos);
        if (client != null && blockEntity != null && blockEntity.method_38235() instanceof class_2622 packet) {
            packet.apply(client);
        }
    }
}
