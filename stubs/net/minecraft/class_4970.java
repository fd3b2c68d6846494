// Stand-in for Minecraft 1.21.1's AbstractBlock (intermediary class_4970): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_2251 settings() {
        return settings;
    }

    protected abstract MapCodec<? extends class_4970> method_53969();

    /** The settings part of a block codec: Settings.create() on decode, nothing written, as in the host. */
    protected static <B extends class_2248> RecordCodecBuilder<B, class_2251> method_54096() {
        return MapCodec.unit(class_2251::method_9637).forGetter(class_4970::settings);
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_265.fullCube();
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3611.EMPTY.defaultState();
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    /** Removes the block entity when the block itself changes, as the host does. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (this instanceof class_2343 && !state.method_27852(newState.method_26204())) {
            world.removeBlockEntity(pos);
        }
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
                                     class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    /**
     * The host's block loot table, data/&lt;namespace&gt;/loot_table/blocks/&lt;path&gt;.json from a loaded mod: each roll
     * of each pool gives the items its entries name; a block with no loot table drops nothing.
     */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_2960 id = class_7923.field_41175.getId(state.method_26204());
        String path = "data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json";
        URL file = class_4970.class.getClassLoader().getResource(path);
        if (file == null || !FabricLoaderImpl.modIds().contains(id.namespace())) {
            return List.of();
        }
        List<class_1799> drops = new ArrayList<>();
        try (var in = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("pools")) {
                JsonObject pool = element.getAsJsonObject();
                // Rolls is read here as a plain integer, while Minecraft also accepts number
                // providers such as uniform ranges; a pool with two rolls adds its items twice.
                for (int roll = 0; roll < pool.get("rolls").getAsInt(); roll++) {
                    for (JsonElement entry : pool.getAsJsonArray("entries")) {
                        // Each minecraft:item entry is added on every roll as one stack of one
                        // item, with no conditions, functions or weights applied; Minecraft draws
                        // one weighted entry per roll from those whose conditions hold and applies
                        // functions such as set_count.
                        if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) {
                            class_2960 item = class_2960.parse(entry.getAsJsonObject().get("name").getAsString());
                            drops.add(new class_1799(class_7923.field_41178.get(item)));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return drops;
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected boolean canPlaceAt(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public static class class_2251 {
        public float hardness;
        public class_2498 soundGroup = class_2498.field_11544;
        public boolean randomTicks;
        public boolean collidable = true;
        public boolean opaque = true;
        public boolean replaceable;
        public class_2250 offsetType = class_2250.NONE;
        public class_3619 pistonBehavior = class_3619.NORMAL;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Only hardness is set in this stub; Minecraft's strength(float) also sets blast
         * resistance to the same value.
         */
        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.soundGroup = sounds;
            return this;
        }

        public class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_9618() {
            return method_9632(0.0F);
        }

        public class_2251 method_49229(class_2250 offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        public class_2251 method_50012(class_3619 pistonBehavior) {
            this.pistonBehavior = pistonBehavior;
            return this;
        }

        public class_2251 replaceable() {
            this.replaceable = true;
            return this;
        }
    }

    public enum class_2250 {
        NONE,
        field_10657,
        XYZ
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2248 method_26204() {
            return owner;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.contains(owner);
        }

        public boolean method_45474() {
            return owner.settings.replaceable;
        }

        /**
         * Only the one air block counts as air here; in Minecraft the state reads its block's air
         * setting, which cave air and void air also have.
         */
        public boolean method_26215() {
            return owner == class_2246.field_10124;
        }

        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return owner.method_9530((class_2680) this, world, pos, class_3726.ABSENT);
        }

        public class_3610 getFluidState() {
            return owner.method_9545((class_2680) this);
        }

        public boolean hasRandomTicks() {
            return owner.settings.randomTicks;
        }

        public boolean canPlaceAt(class_4538 world, class_2338 pos) {
            return owner.canPlaceAt((class_2680) this, world, pos);
        }
    }
}
