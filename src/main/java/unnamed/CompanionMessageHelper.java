/*
 * Turns raw bytes from a companion association into an InboundCompanionMessage. The bytes are
 * parsed as an Envelope, and the envelope's kind and the association id are logged. When the
 * envelope marks a timestamp as present, the message's age against the supplied clock is written
 * as a stats event. A parse failure is logged and yields null instead of an exception.
 */
package unnamed;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;

/** Helper for Companion-related messages. */
public final class CompanionMessageHelper {
  private static final AppLogger logger =
      AppLogger.forName(
          "com/google/android/apps/personalcontext/wsi/companion/CompanionMessageHelper");

  /** Parses an envelope, logs its type and, when it carries a timestamp, records its age. */
  public static final InboundCompanionMessage parseAndLogMessage(int associationId, byte[] data, Clock clock) {
    Envelope envelope;
    try {
      envelope = (Envelope) GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, data);
    } catch (ProtoParseException e) {
      logger.atError().withCause(e)
          .withInjectedLogSite(
              "com/google/android/apps/personalcontext/wsi/companion/CompanionMessageHelper",
              "parseAndLogMessage",
              28,
              "CompanionMessageHelper.kt")
          .log("Failed to parse data.");
      // Callers must handle null here; a malformed payload never reaches the timestamp or result
      // steps.
      return null;
    }
    envelope.getClass();

    logger.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/personalcontext/wsi/companion/CompanionMessageHelper",
            "parseAndLogMessage",
            34,
            "CompanionMessageHelper.kt")
        .logArgs(MessageTypeCase.forNumber(envelope.kind), associationId);
    
    // Bit 0 of bits marks the timestamp as present, and without it no age is recorded; a null
    // timestamp field falls back to the default instance's seconds and nanos.
    if ((envelope.bits & 1) != 0) {
      TimestampMessage timestamp = envelope.timestamp;
      long seconds = (timestamp == null ? TimestampMessage.DEFAULT_INSTANCE : timestamp).seconds;
      TimestampMessage timestampForNanos = envelope.timestamp;
      Instant instant = Instant.ofEpochSecond(seconds, (timestampForNanos == null ? TimestampMessage.DEFAULT_INSTANCE : timestampForNanos).nanos);
      instant.getClass();

      // Age is the clock's instant minus the message time: a timestamp of 100 s against a clock at
      // 102.5 s gives 2500 ms, and a timestamp ahead of the clock gives a negative value.
      Duration duration = Duration.between(instant, clock.instant());
      duration.getClass();
      RoomSupport.writeStatsEvent(7, (int) duration.toMillis(), 0, 12);
    }
    return new InboundCompanionMessage(associationId, envelope);
  }
}
