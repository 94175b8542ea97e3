/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException when a condition is
 * false, plus a growth rule for array capacity.
 */
package unnamed;

/** Argument and state checks. */
public final class Checks {
    private Checks() {}

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** The capacity to grow an array of oldCapacity to so that it holds minCapacity. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // Grows by about half plus one but never below minCapacity. Old 10 with min 11 gives
        // max(11, 16) = 16; old 0 with min 1 gives 1.
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
