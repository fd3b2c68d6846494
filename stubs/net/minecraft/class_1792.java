// Stand-in for Minecraft 1.21.1's Item (intermediary class_1792): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** Each block's item, filled when a block item is registered. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;
    private final class_1814 rarity;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.rarity = settings.rarity;
    }

    static class_1792 air() {
        return class_7923.field_41178.get(class_2960.parse("air"));
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /** The item's default value of a data component, used where the stack sets none. */
    @SuppressWarnings("unchecked")
    <T> T defaultComponent(class_9331<T> type) {
        return type == class_9334.field_50073 ? (T) rarity : null;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public boolean method_31567(class_1799 stack) {
        return stack.getDamage() > 0;
    }

    /**
     * Unlike Minecraft, this does not clamp the result to 0 to 13, and it uses the item's maximum
     * damage rather than the stack's.
     */
    public int method_31569(class_1799 stack) {
        return Math.round(13.0F - stack.getDamage() * 13.0F / maxDamage);
    }

    /**
     * Always green here, whereas Minecraft moves the hue from green toward red as damage grows.
     */
    public int method_31571(class_1799 stack) {
        return 0x00FF00;
    }

    /** What the player looks at within reach: a block face, or a water source with SOURCE_ONLY. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        double yaw = Math.toRadians(player.getYaw());
        double pitch = Math.toRadians(player.getPitch());
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        double ex = player.getX();
        double ey = player.getY() + 1.62;
        double ez = player.getZ();
        class_2338 previous = new class_2338((int) Math.floor(ex), (int) Math.floor(ey), (int) Math.floor(ez));
        // Reach is fixed at 4.5 blocks and the ray is sampled every 0.01 block, unlike Minecraft,
        // which uses the player's block interaction range and an exact raycast. Any fluid stops
        // the ray here for every mode but NONE, while Minecraft's SOURCE_ONLY stops only at
        // sources.
        for (double t = 0; t <= 4.5; t += 0.01) {
            double px = ex + dx * t;
            double py = ey + dy * t;
            double pz = ez + dz * t;
            class_2338 pos = new class_2338((int) Math.floor(px), (int) Math.floor(py), (int) Math.floor(pz));
            class_2680 state = world.method_8320(pos);
            class_265 shape = state.method_26218(world, pos);
            boolean fluid = fluidHandling != class_3959.class_242.NONE && !world.method_8316(pos).isEmpty();
            boolean inside = !shape.isEmpty() && px - pos.method_10263() >= shape.box().minX && px - pos.method_10263() <= shape.box().maxX
                    && py - pos.method_10264() >= shape.box().minY && py - pos.method_10264() <= shape.box().maxY
                    && pz - pos.method_10260() >= shape.box().minZ && pz - pos.method_10260() <= shape.box().maxZ;
            if (fluid || inside) {
                return new class_3965(new class_243(px, py, pz), side(previous, pos), pos, false);
            }
            previous = pos;
        }
        class_243 end = new class_243(ex + dx * 4.5, ey + dy * 4.5, ez + dz * 4.5);
        return class_3965.miss(end, class_2350.fromYaw(player.getYaw()).getOpposite(),
                new class_2338((int) Math.floor(end.field_1352), (int) Math.floor(end.field_1351), (int) Math.floor(end.field_1350)));
    }

    private static class_2350 side(class_2338 from, class_2338 to) {
        for (class_2350 direction : class_2350.values()) {
            if (to.method_10093(direction).equals(from)) {
                return direction;
            }
        }
        return class_2350.field_11036;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.getId(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        private class_1814 rarity = class_1814.field_8906;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {
        };
    }
}
