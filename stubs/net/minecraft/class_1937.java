// Stand-in for Minecraft 1.21.1's World (intermediary class_1937): a plain host stand-in for the kwiaty mod.
// Block states by position (air elsewhere), block entities, scheduled ticks, tickers, time, rain, sky light,
// and the sounds, particles and dropped items a test or a try can read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public record Particle(class_2394 effect, double x, double y, double z, double dx, double dy, double dz, int count) {
    }

    public record Sound(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    private record ScheduledTick(class_2338 pos, class_2248 block) {
    }

    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_5558<class_2586>> tickers = new LinkedHashMap<>();
    private final Map<ScheduledTick, Long> scheduledTicks = new LinkedHashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<class_1542> items = new ArrayList<>();
    public final List<class_1657> players = new ArrayList<>();
    public class_5819 random = class_5819.create(0L);
    public long time;
    public boolean raining;
    public int skyLight = 15;

    protected class_1937(boolean client) {
        this.client = client;
    }

    @Override
    public boolean method_8608() {
        return client;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).getFluidState();
    }

    /** Open sky: nothing but air above the position. */
    @Override
    public boolean method_8311(class_2338 pos) {
        // Any stored non-air block above counts here, even glass, while the host calls the sky
        // visible only at full sky light.
        for (Map.Entry<class_2338, class_2680> entry : states.entrySet()) {
            class_2338 p = entry.getKey();
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260()
                    && p.method_10264() > pos.method_10264() && !entry.getValue().method_26215()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int method_22339(class_2338 pos) {
        return method_8311(pos) ? skyLight : 0;
    }

    public boolean method_8520(class_2338 pos) {
        // There is no biome check here, so snowy or dry biomes count as rain, while the host also
        // checks the biome's precipitation.
        return raining && method_8311(pos);
    }

    public long method_8510() {
        return time;
    }

    @Override
    public class_5819 method_8409() {
        return random;
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return setBlockState(pos.toImmutable(), state, flags, 512);
    }

    private boolean setBlockState(class_2338 pos, class_2680 state, int flags, int depth) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26215()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.setCachedState(state);
        } else if (state.method_26204() instanceof class_2343 provider) {
            blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.setWorld(this);
                blockEntities.put(pos, blockEntity);
                addTicker(provider, pos, state, blockEntity);
            }
        }
        // The last argument carries flag 1 here, while the host passes whether the block was
        // moved, which is flag 64.
        state.method_26204().method_9615(state, this, pos, old, (flags & 1) != 0);
        if (!client && (flags & 2) != 0) {
            syncToClient(pos, state);
        }
        // Only shape updates reach the neighbours here, while the host also makes
        // neighbour-changed calls for flag 1.
        if ((flags & 16) == 0 && depth > 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.getOpposite(), state, this, neighborPos, pos);
                if (updated != neighbor) {
                    setBlockState(neighborPos, updated, flags & ~1, depth - 1);
                }
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void addTicker(class_2343 provider, class_2338 pos, class_2680 state, T blockEntity) {
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.getType());
        if (ticker != null) {
            tickers.put(pos, (class_5558<class_2586>) ticker);
        }
    }

    /** The server world sends changed states to the client world that mirrors it. */
    protected void syncToClient(class_2338 pos, class_2680 state) {
    }

    public void removeBlockEntity(class_2338 pos) {
        blockEntities.remove(pos);
        tickers.remove(pos);
    }

    /** Hands a changed block entity's update packet to the client side. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(player, pos, sound, category, volume, pitch));
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double dx, double dy, double dz) {
        // Recorded on either side here, while the host's server world drops particles sent this
        // way.
        particles.add(new Particle(effect, x, y, z, dx, dy, dz, 1));
    }

    /** Queues a tick unless the same block already has one queued at the position, as in the host. */
    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduledTicks.putIfAbsent(new ScheduledTick(pos.toImmutable(), block), time + delay);
    }

    /** One game tick: time, due scheduled ticks, block-entity tickers, then each player's inventory. */
    public void tick() {
        time++;
        Iterator<Map.Entry<ScheduledTick, Long>> due = scheduledTicks.entrySet().iterator();
        List<ScheduledTick> run = new ArrayList<>();
        while (due.hasNext()) {
            Map.Entry<ScheduledTick, Long> entry = due.next();
            if (entry.getValue() <= time) {
                run.add(entry.getKey());
                due.remove();
            }
        }
        for (ScheduledTick tick : run) {
            class_2680 state = method_8320(tick.pos());
            if (this instanceof class_3218 server && state.method_27852(tick.block())) {
                state.method_26204().method_9588(state, server, tick.pos(), random);
            }
        }
        for (Map.Entry<class_2338, class_5558<class_2586>> entry : new ArrayList<>(tickers.entrySet())) {
            class_2586 blockEntity = blockEntities.get(entry.getKey());
            if (blockEntity != null) {
                entry.getValue().tick(this, entry.getKey(), blockEntity.method_11010(), blockEntity);
            }
        }
        for (class_1657 player : new ArrayList<>(players)) {
            class_1661 inventory = player.method_31548();
            for (int slot = 0; slot < inventory.method_5439(); slot++) {
                class_1799 stack = inventory.method_5438(slot);
                if (!stack.method_7960()) {
                    stack.method_7909().method_7888(stack, this, player, slot, slot == inventory.selectedSlot);
                }
            }
        }
    }

    /** A random tick on the block at the position, when that block ticks randomly. */
    public void randomTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (this instanceof class_3218 server && state.hasRandomTicks()) {
            state.method_26204().method_9514(state, server, pos, random);
        }
    }

    /** A display tick on the client, as the host runs for blocks around the player. */
    public void displayTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9496(state, this, pos, random);
    }
}
