/*
 * Immutable value that pairs a stored insight Update with its creation time and source association
 * id, and is compared and hashed by all three fields.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class InsightWithTimestamp {
  public final Instant createTime;
  public final Update insight;
  private final int sourceAssociationId;

  public InsightWithTimestamp(Instant createTime, Update insight, int sourceAssociationId) {
    this.createTime = createTime;
    this.insight = insight;
    this.sourceAssociationId = sourceAssociationId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InsightWithTimestamp)) {
      return false;
    }
    InsightWithTimestamp that = (InsightWithTimestamp) other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
    if (!Intrinsics.areEqual(this.createTime, that.createTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.insight, that.insight)) {
      return false;
    }
    return this.sourceAssociationId == that.sourceAssociationId;
  }

  @Override
  public final int hashCode() {
    // Combines the field hashes in field order with the multiplier 31; for example, field hashes 1
    // and 2 with id 3 give (1*31+2)*31+3 = 1026.
    return (this.createTime.hashCode() * 31 + this.insight.hashCode()) * 31 + this.sourceAssociationId;
  }

  @Override
  public final String toString() {
    return "InsightWithTimestamp(createTime=" + this.createTime + ", insight=" + this.insight +
        ", sourceAssociationId=" + this.sourceAssociationId + ")";
  }
}
