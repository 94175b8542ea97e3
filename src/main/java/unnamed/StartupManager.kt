/*
 * onStart launches one child per listener and trigger inside supervisorScope and suspends until
 * all have ended; logFailure turns each child's exception into a log line, and the started flag
 * allows one run per instance.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs, once per process, every start-up listener and every trigger, each in its own child
 * coroutine: a listener may never return, and one failure does not stop the others.
 */
class StartupManager(
  private val listeners: DependencyProvider,
  private val triggers: DependencyProvider,
) {
  private val started = AtomicBoolean(false)

  suspend fun onStart() {
    // compareAndSet admits exactly one caller even under concurrent calls; later calls return at
    // once without waiting for the first run to finish.
    if (!started.compareAndSet(false, true)) {
      logger.atInfo().log("StartupManager.onStart already ran in this process.")
      return
    }
    logger.atInfo().log("StartupManager.onStart")
    supervisorScope {
      for (listener in listeners.get() as Set<*>) {
        launch { logFailure { (listener as StartupListener).onStartup() } }
      }
      for (trigger in triggers.get() as Set<*>) {
        launch { logFailure { (trigger as Trigger).invoke() } }
      }
    }
  }

  private suspend fun logFailure(block: suspend () -> Unit) {
    try {
      block()
    } catch (e: CancellationException) {
      // Rethrown so a cancelled child stops instead of being logged as failed.
      throw e
    } catch (e: Exception) {
      logger.atError().withCause(e).log("Start-up task failed.")
    }
  }

  companion object {
    private val logger = AppLogger.forName("com/google/android/apps/personalcontext/wsi/startup/StartupManager")
  }
}
