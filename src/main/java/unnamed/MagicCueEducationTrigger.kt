/*
 * Runs the education check when the trigger fires and decides whether to keep the setting-change
 * work armed. invoke delegates to runEducationCheck, which calls maybePostEducationNotification.
 * Cancellation and Errors propagate, while other exceptions are logged. In a finally block the
 * work is enqueued again unless the check returned a result other than MAGIC_CUE_DISABLED.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable

class MagicCueEducationTrigger(
    private val educationManager: EducationManager,
    private val settingChanges: SettingChangeWorkScheduler,
) : Trigger {

    suspend fun armSettingChangeWork() {
        try {
            // Ordinary exceptions from enqueue are logged and swallowed, so the retry path in
            // runEducationCheck does not fail because of them.
            settingChanges.enqueue()
        } catch (e: Exception) {
            logger.atWarning()
                .withCause(e)
                .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/MagicCueEducationTrigger", "armSettingChangeWork", 127, "MagicCueEducationTrigger.kt")
                .log("Failed to arm the Magic Cue setting change work.")
        }
    }

    override suspend fun invoke() {
        runEducationCheck()
    }

    suspend fun runEducationCheck() {
        // retry starts as true, so an exception, a cancellation or an Error still re-arms the
        // work; only a returned result can turn it off, as POSTED or ALREADY_POSTED do.
        var retry = true
        try {
            val result = runCatching {
                educationManager.maybePostEducationNotification()
            }
            val failure = result.exceptionOrNull()
            if (failure is CancellationException) {
                throw failure
            }
            if (failure is Error) {
                throw failure
            }
            val outcome = result.getOrNull()
            if (outcome != null) {
                // Only MAGIC_CUE_DISABLED keeps the setting change work armed.
                retry = outcome == EducationResult.MAGIC_CUE_DISABLED
            }
            if (failure != null) {
                logger.atWarning()
                    .withCause(failure)
                    .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/MagicCueEducationTrigger", "runEducationCheck\$<anonymous>", 61, "MagicCueEducationTrigger.kt")
                    .log("Failed to evaluate the Magic Cue education notification.")
            }
        } finally {
            if (retry) {
                // NonCancellable lets the enqueue finish even while this coroutine is being
                // cancelled.
                withContext(NonCancellable) { this@MagicCueEducationTrigger.armSettingChangeWork() }
            }
        }
    }

    companion object {
        private val logger = AppLogger.forName("com/google/android/apps/personalcontext/wsi/magiccue/MagicCueEducationTrigger")
    }
}
