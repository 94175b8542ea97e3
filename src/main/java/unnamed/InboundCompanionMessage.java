/*
 * Value type pairing a companion association id with its parsed Envelope, with equality, hashing
 * and a readable string built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InboundCompanionMessage {
  public final int associationId;
  public final Envelope message;

  public InboundCompanionMessage(int associationId, Envelope message) {
    this.associationId = associationId;
    this.message = message;
  }

  /**
   * Equal only to another InboundCompanionMessage with the same association id and a message that
   * Intrinsics.areEqual reports as equal.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InboundCompanionMessage)) return false;
    InboundCompanionMessage otherMsg = (InboundCompanionMessage) other;
    if (associationId != otherMsg.associationId) return false;
    if (!Intrinsics.areEqual(message, otherMsg.message)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two fields in the usual 31-multiplier way: id 2 and a message hash of 5 give 2
    // * 31 + 5 = 67.
    return Integer.hashCode(associationId) * 31 + message.hashCode();
  }

  @Override
  public final String toString() {
    return "InboundCompanionMessage(associationId=" + associationId + ", message=" + message + ")";
  }
}
