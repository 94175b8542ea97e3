/*
 * Both overloads give epoch-based Instants: 1500 milliseconds, and seconds 1 with nanos 500000000,
 * both give 1.5 seconds after the epoch.
 */
package unnamed;

import java.time.Instant;

/** Instants from stored epoch milliseconds and from timestamp messages. */
public final class TimeConversions {
  /** Read by callers to make sure this class is loaded; its value means nothing. */
  public static int loaded;

  private TimeConversions() {}

  public static Instant toInstant(long epochMillis) {
    return Instant.ofEpochMilli(epochMillis);
  }

  public static Instant toInstant(TimestampMessage timestamp) {
    return Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos);
  }
}
