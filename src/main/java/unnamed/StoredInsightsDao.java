/*
 * Suspending data-access contract for stored insights. It offers a bulk delete by notification
 * keys, a bulk insert, and a Flow query keyed by a notification key and an Instant.
 */
package unnamed;

import java.time.Instant;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface StoredInsightsDao {
   Object deleteByNotificationKeys(List notificationKeys, Continuation continuation);

   Object insertInsights(List insights, Continuation continuation);

   Flow observeInsightsSince(String notificationKey, Instant since);
}
