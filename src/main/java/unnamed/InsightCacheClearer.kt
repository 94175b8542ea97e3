/*
 * Reacts to each value of the sync setting: true does nothing, while false runs an insight task on
 * the repository's database and then empties the in-memory insight cache.
 */
package unnamed

import unnamed.DatabaseCalls.perform as performSuspending
import kotlinx.coroutines.flow.FlowCollector

internal class InsightCacheClearer(
    private val repository: MagicCueNotificationsRepository,
) : FlowCollector<Boolean> {
  override suspend fun emit(enabled: Boolean) {
    if (!enabled) {
      MagicCueNotificationsRepository.logger.atInfo()
          .log("Magic Cue disabled by user. Deleting all stored insights.")
      // The cast requires the DAO to be a StoredInsightsDaoImpl and throws for any other
      // implementation.
      performSuspending(
          (repository.insightsDao as StoredInsightsDaoImpl).database,
          false,
          true,
          InsightDaoTask(13),
      )
      NotificationCache.logger.atDebug().log("Clearing insight cache")
      repository.cache.insightsByKey.clear()
    }
  }
}
