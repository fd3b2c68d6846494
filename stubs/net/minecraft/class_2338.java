// Stand-in for Minecraft 1.21.1's BlockPos (intermediary class_2338): a plain host stand-in for the kwiaty mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10074() {
        return method_10069(0, -1, 0);
    }

    public class_2338 method_10084() {
        return method_10069(0, 1, 0);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.offsetX(), direction.offsetY(), direction.offsetZ());
    }

    public class_2338 toImmutable() {
        return this;
    }

    /** Every position in the box between the two corners, x fastest. */
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
        List<class_2338> positions = new ArrayList<>();
        // Unlike Minecraft, which lazily yields one reused mutable position and steps y before z,
        // this fills a list of separate positions with y outermost.
        for (int y = Math.min(start.y, end.y); y <= Math.max(start.y, end.y); y++) {
            for (int z = Math.min(start.z, end.z); z <= Math.max(start.z, end.z); z++) {
                for (int x = Math.min(start.x, end.x); x <= Math.max(start.x, end.x); x++) {
                    positions.add(new class_2338(x, y, z));
                }
            }
        }
        return positions;
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        @Override
        public class_2338 toImmutable() {
            return new class_2338(x, y, z);
        }
    }
}
