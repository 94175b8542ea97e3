package unnamed;

import java.time.Instant;

import java.util.List;

/**
 * Storage operations on StoredNotificationInsight rows, addressed by notification key.
 */
public interface StoredInsightsDao {
   Object deleteByNotificationKeys(List notificationKeys, Continuation continuation);

   Object insertInsights(List insights, Continuation continuation);

   ContextHolder observeInsightsSince(String notificationKey, Instant since);
}
