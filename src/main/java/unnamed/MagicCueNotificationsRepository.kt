package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import unnamed.DatabaseCalls.perform as performSuspending
import com.google.android.apps.personalcontext.wsi.magiccue.InsightCleanupJobService
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Stores Magic Cue insights in the database ([StoredInsightsDao]) and keeps an in-memory cache
 * of them per notification key ([NotificationCache]).
 */
class MagicCueNotificationsRepository(
    private val context: Context,
    private val scope: CoroutineScope,
    val tetherStateReader: TetherStateReader,
    val insightSource: InsightsSource,
    val insightsDao: StoredInsightsDao,
    private val featureFlags: MagicCueFeatureFlags,
    val cache: NotificationCache,
) : StartupListener {
  val syncEnabled: StateFlow<Boolean> = featureFlags.state.value

  // Combines the tether state with the sync setting into a single boolean state.
  private val isEnabled: StateFlow<Boolean> =
      combine(tetherStateReader.observeTetherState(), syncEnabled) { tethered, enabled ->
            tethered && enabled
          }
          .stateIn(scope, SharingStarted.Eagerly, false)

  /**
   * Initializes the repository.
   *
   * Sets up the periodic cleanup job, loads the stored insights into the cache and then follows
   * the enabled state.
   */
  override suspend fun onStartup() {
    if (!RoomSupport.isPrivateComputeCore()) return

    // Schedule Periodic Cleanup
    val jobScheduler = context.getSystemService(JobScheduler::class.java)
    if (jobScheduler == null) {
      InsightCleanupJobService.logger.atError()
          .log("No JobScheduler available; skipping insight cleanup scheduling.")
    } else {
      val pending = jobScheduler.getPendingJob(1)
      if (pending != null &&
        pending.intervalMillis == InsightCleanupJobService.interval.toMillis()) {
        InsightCleanupJobService.logger.atInfo()
            .log("Insight cleanup job already scheduled with same interval.")
      } else {
        InsightCleanupJobService.logger.atInfo().log("Scheduling insight cleanup job...")
        val result =
          jobScheduler.schedule(
            JobInfo.Builder(1,
                ComponentName(context, InsightCleanupJobService::class.java),
              )
              .setPeriodic(InsightCleanupJobService.interval.toMillis())
              .build()
          )
        if (result != JobScheduler.RESULT_SUCCESS) {
          InsightCleanupJobService.logger.atError().log("Failed to schedule insight cleanup job.")
        }
      }
    }

    logger.atInfo().log("Magic Cue repository startup...")

    // Load all stored insights and rebuild the cache from them.
    @Suppress("UNCHECKED_CAST")
    val storedInsights =
      performSuspending(
        (insightsDao as StoredInsightsDaoImpl).database,
        true,
        false,
        InsightDaoTask(12),
      ) as List<StoredNotificationInsight>
    cache.insightsByKey.clear()
    for ((key, insights) in storedInsights.groupBy { it.notificationKey }) {
      cache.putInsights(
        key,
        insights.map { stored ->
          InsightWithTimestamp(
            stored.createdAt,
            checkNotNull(InsightConverter.INSTANCE.reverse().convert(stored.proto) as Update?),
            stored.sourceAssociationId,
          )
        },
      )
    }

    coroutineScope {
      launch {
        syncEnabled.collect(InsightCacheClearer(this@MagicCueNotificationsRepository))
      }
      isEnabled.collect(
        MonitoringToggler(Ref.ObjectRef<Job?>(), this, this@MagicCueNotificationsRepository)
      )
    }
  }

  /**
   * Deletes notification data for the given notification keys.
   *
   * First, it deletes the data from the persistent store, and then, it deletes data for matching
   * notification keys from the cache.
   */
  suspend fun deleteNotificationData(notificationKeys: List<String>) {
    if (notificationKeys.isEmpty()) {
      return
    }
    logger.atInfo()
        .log("Deleting notification data for keys: %s", notificationKeys)
    insightsDao.deleteByNotificationKeys(notificationKeys)
    cache.insightsByKey.keys.removeAll(notificationKeys)
  }

  /**
   * Stores the given insights.
   *
   * Insights of type 5 have their notification data deleted; all others are prepared and written
   * to the persistent store.
   */
  suspend fun supplyInsights(origin: Int, receivedAt: Instant, insights: List<Update>) {
    val (removedInsights, activeInsights) = insights.partition { it.payloadCase == 5 }
    deleteNotificationData(
      removedInsights
        .flatMap { it.notifications }
        .filter { it.kind == 3 }
        .map { (if (it.kind == 3) it.payload as Label else Label.DEFAULT_INSTANCE).key }
    )

    val newCount = activeInsights.count { it.payloadCase == 3 }
    val updatedCount = activeInsights.count { it.payloadCase == 4 }
    if (newCount > 0 || updatedCount > 0) {
      logger.atInfo().logCounts(newCount, updatedCount)
    }

    for ((key, count) in
      activeInsights.asSequence()
        .filter { it.payloadCase == 3 }
        .map { findInsightKey(it) }
        .groupingBy { it }
        .eachCount()) {
      RoomSupport.writeStatsEvent(9, count, RoomSupport.computeBucket(key), 4)
    }
    for ((key, count) in
      activeInsights.asSequence()
        .filter { it.payloadCase == 4 }
        .map { findInsightKey(it) }
        .groupingBy { it }
        .eachCount()) {
      RoomSupport.writeStatsEvent(10, count, RoomSupport.computeBucket(key), 4)
    }

    val prepared = coroutineScope {
      activeInsights.map { insight ->
        async { findInsightKey(insight)?.let { StoredNotificationInsight(null, it, receivedAt, checkNotNull(InsightConverter.INSTANCE.convert(insight) as InsightProto?), origin) } }
      }
    }
    insightsDao.insertInsights(prepared.awaitAll().filterNotNull())

    val updatedKeys =
      activeInsights
        .flatMap { insight ->
          insight.notifications
            .filter { it.kind == 3 }
            .map { (if (it.kind == 3) it.payload as Label else Label.DEFAULT_INSTANCE).key }
        }
        .toSet()
    coroutineScope {
      cache.insightsByKey.keys.removeAll(updatedKeys)
    }
  }

  /**
   * Returns a state of the notifications data for a given notification key.
   *
   * While the repository is enabled, the initial value holds the cached insights created at or
   * after [creationTimestamp]; later values come from the persistent store.
   */
  fun getNotificationsData(
    scope: CoroutineScope,
    notificationKey: String,
    creationTimestamp: Instant,
  ): StateFlow<MagicCueNotificationsData> {
    val cachedData: List<InsightWithTimestamp>?
    if (isEnabled.value) {
      cachedData = cache.insightsByKey[notificationKey]?.insightsWithTimestamp
      NotificationCache.logger.atDebug().log("Loaded %d insights from cache", cachedData?.size ?: 0)
    } else {
      cachedData = null
    }

    val stream =
      combine(insightsDao.observeInsightsSince(notificationKey, creationTimestamp), isEnabled) {
            insights, enabled ->
            if (enabled) insights else emptyList<StoredNotificationInsight>()
          }
          .map { rows -> MagicCueNotificationsData((rows as List<*>).map { decode(it as StoredNotificationInsight) }) }
          .distinctUntilChanged()

    val cacheAsList =
      cachedData
        ?.filter { insight -> insight.createTime >= creationTimestamp } ?: emptyList()

    return stream.stateIn(scope, SharingStarted.Lazily, MagicCueNotificationsData(cacheAsList))
  }

  companion object {
    @JvmField val logger =
      AppLogger.forName(
        "com/google/android/apps/personalcontext/wsi/magiccue/MagicCueNotificationsRepositoryImpl"
      )

    /** Extracts the call info key from an [Update] */
    @JvmStatic
    fun findInsightKey(update: Update): String? =
      update.notifications
        .firstOrNull { it.kind == 3 }
        ?.let { if (it.kind == 3) it.payload as Label else Label.DEFAULT_INSTANCE }
        ?.key

    /** Turns a stored row back into the insight it holds. */
    fun decode(stored: StoredNotificationInsight) =
      InsightWithTimestamp(stored.createdAt, checkNotNull(InsightConverter.INSTANCE.reverse().convert(stored.proto) as Update?), stored.sourceAssociationId)
  }
}
