/*
 * Value holder for a list of insights paired with timestamps. Equality, hashCode and toString all
 * follow the wrapped list, so two holders with equal lists are equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MagicCueNotificationsData {
   public final List<InsightWithTimestamp> insightsWithTimestamp;

   public MagicCueNotificationsData(List<InsightWithTimestamp> insightsWithTimestamp) {
      this.insightsWithTimestamp = insightsWithTimestamp;
   }

   @Override
   public final boolean equals(Object other) {
      // Intrinsics.areEqual also treats two null lists as equal.
      return other instanceof MagicCueNotificationsData && Intrinsics.areEqual(this.insightsWithTimestamp, ((MagicCueNotificationsData)other).insightsWithTimestamp);
   }

   @Override
   public final int hashCode() {
      return this.insightsWithTimestamp.hashCode();
   }

   @Override
   public final String toString() {
      return "MagicCueNotificationsData(insightsWithTimestamp=" + this.insightsWithTimestamp + ")";
   }
}
