// Stand-in for Minecraft 1.21.1's Direction (intermediary class_2350): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 implements class_3542 {
    field_11033("down", class_2351.field_11052, class_2352.field_11060, 0, -1, 0),
    field_11036("up", class_2351.field_11052, class_2352.field_11056, 0, 1, 0),
    field_11043("north", class_2351.field_11051, class_2352.field_11060, 0, 0, -1),
    field_11035("south", class_2351.field_11051, class_2352.field_11056, 0, 0, 1),
    field_11039("west", class_2351.field_11048, class_2352.field_11060, -1, 0, 0),
    field_11034("east", class_2351.field_11048, class_2352.field_11056, 1, 0, 0);

    private final String name;
    private final class_2351 axis;
    private final class_2352 axisDirection;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(String name, class_2351 axis, class_2352 axisDirection, int offsetX, int offsetY, int offsetZ) {
        this.name = name;
        this.axis = axis;
        this.axisDirection = axisDirection;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public class_2351 method_10166() {
        return axis;
    }

    public static class_2350 method_10169(class_2351 axis, class_2352 direction) {
        for (class_2350 d : values()) {
            if (d.axis == axis && d.axisDirection == direction) {
                return d;
            }
        }
        throw new IllegalArgumentException("No such direction: " + axis + " " + direction);
    }

    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public class_2350 getOpposite() {
        return method_10169(axis, axisDirection == class_2352.field_11056 ? class_2352.field_11060 : class_2352.field_11056);
    }

    /** The horizontal direction a yaw (degrees) faces: 0 south, 90 west, 180 north, 270 east. */
    public static class_2350 fromYaw(double yaw) {
        int i = (int) Math.floor(yaw / 90.0 + 0.5) & 3;
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[i];
    }

    public int offsetX() {
        return offsetX;
    }

    public int offsetY() {
        return offsetY;
    }

    public int offsetZ() {
        return offsetZ;
    }

    @Override
    public String method_15434() {
        return name;
    }

    public enum class_2351 implements class_3542 {
        field_11048("x"),
        field_11052("y"),
        field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        public boolean method_10179() {
            return this != field_11052;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    /**
     * Minecraft's axis direction also carries a +1/-1 offset and a description; here it is only
     * the two constants.
     */
    public enum class_2352 {
        field_11056,
        field_11060
    }

    /**
     * Minecraft's direction types are also predicates and can pick a random member or give a
     * stream; these only iterate, in the same order as the host.
     */
    public enum class_2353 implements Iterable<class_2350> {
        field_11062(List.of(field_11043, field_11034, field_11035, field_11039)),
        field_11064(List.of(field_11036, field_11033));

        private final List<class_2350> directions;

        class_2353(List<class_2350> directions) {
            this.directions = directions;
        }

        @Override
        public Iterator<class_2350> iterator() {
            return directions.iterator();
        }
    }
}
