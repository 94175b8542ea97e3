/*
 * Both helpers throw ArithmeticException on long overflow instead of wrapping around.
 */
package unnamed;

/** Overflow-checked steps of an Instant's epoch-millisecond value. */
public final class MillisMath {
  private MillisMath() {}

  public static long secondsToMillis(long seconds) {
    return Math.multiplyExact(seconds, 1000L);
  }

  /** Adds nanos, rounded down to whole milliseconds (a negative remainder borrows one). */
  public static long addNanos(long millis, long nanos) {
    // floorDiv rounds toward negative infinity: nanos of -1 gives -1 ms, so 1000 ms becomes 999.
    return Math.addExact(millis, Math.floorDiv(nanos, 1000000L));
  }
}
