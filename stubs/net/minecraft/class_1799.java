// Stand-in for Minecraft 1.21.1's ItemStack (intermediary class_1799): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    /**
     * Damage is kept in a field here, while the host stores it as a data component, so reading the
     * damage component gives only the item's default.
     */
    private int damage;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1792.air() : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1792.air() || count <= 0;
    }

    public int getCount() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxCount() {
        return item.getMaxCount();
    }

    public int getDamage() {
        return damage;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        if (components.containsKey(type)) {
            return (T) components.get(type);
        }
        return item == null ? null : item.defaultComponent(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    public void method_57008(int amount, class_1309 entity) {
        if (entity == null || !entity.isCreative()) {
            count -= amount;
        }
    }

    /** Wears the stack; it breaks (one is used up) when the damage reaches its maximum. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // The slot and Unbreaking are ignored here, while the host uses the slot for the break
        // effect and lets Unbreaking skip wear.
        if (item == null || item.getMaxDamage() <= 0 || (entity != null && entity.isCreative())) {
            return;
        }
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            count--;
            damage = 0;
        }
    }

    /**
     * Copies even an empty stack, while the host's copy returns the shared empty stack.
     */
    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public static boolean canCombine(class_1799 a, class_1799 b) {
        return a.item == b.item && a.damage == b.damage && Objects.equals(a.components, b.components);
    }

    @Override
    public String toString() {
        return getCount() + " " + method_7909() + (components.isEmpty() ? "" : " " + components.values());
    }
}
