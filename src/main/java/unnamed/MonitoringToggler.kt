/*
 * Starts and stops insight monitoring as the enabled state changes. True launches a collector of
 * the insight source in the given scope and stores its job in the shared reference. False cancels
 * that job and clears the reference.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class MonitoringToggler(
    private val monitorJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val repository: MagicCueNotificationsRepository,
) : FlowCollector<Boolean> {
  override suspend fun emit(enabled: Boolean) {
    if (enabled) {
      monitorJob.element =
          scope.launch {
            repository.insightSource.getInsights().collect(NotificationsMonitorCollector(repository))
          }
      MagicCueNotificationsRepository.logger.atInfo().log("Monitoring (re-)started.")
    } else {
      // cancelAndJoin waits for the collector to finish before the reference is cleared. When
      // nothing was started, the null job is skipped.
      monitorJob.element?.cancelAndJoin()
      monitorJob.element = null
      MagicCueNotificationsRepository.logger.atInfo().log("Monitoring stopped.")
    }
  }
}
