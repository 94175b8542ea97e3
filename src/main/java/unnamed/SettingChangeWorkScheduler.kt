/*
 * Enqueues a one-off WorkManager request that runs MagicCueSettingChangeWorker once the secure
 * setting magicCueSyncEnabled changes. The request is skipped in the private compute core process.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueSettingChangeWorker

class SettingChangeWorkScheduler(private val context: Context) {

  /** Schedules the worker that runs when the Magic Cue sync setting changes. */
  suspend fun enqueue() {
    // Only processes outside the private compute core schedule the work. Inside it, the method
    // returns without touching WorkManager.
    if (RoomSupport.isPrivateComputeCore()) {
      logger.atInfo()
          .log("Not scheduling Magic Cue setting change work in the PCC process.")
      return
    }

    logger.atInfo().log("Scheduling Magic Cue setting change work...")

    // The content URI trigger holds the work until the setting's URI reports a change. Passing
    // true also counts changes to URIs below it.
    val request =
        OneTimeWorkRequestBuilder<MagicCueSettingChangeWorker>()
            .addTag("MagicCueSettingChangeWorker")
            .setConstraints(
                Constraints.Builder()
                    .addContentUriTrigger(
                        Settings.Secure.getUriFor("magicCueSyncEnabled"),
                        true,
                    )
                    .build()
            )
            .build()

    // The unique name with REPLACE means each call swaps any pending request for a new one, so
    // only one trigger waits at a time. await suspends until the enqueue operation completes.
    WorkManager.getInstance(context)
        .enqueueUniqueWork(
            "MagicCueSettingChangeWorker",
            ExistingWorkPolicy.REPLACE,
            request,
        )
        .await()
  }

  companion object {
    private val logger =
        AppLogger.forName(
          "com/google/android/apps/personalcontext/wsi/magiccue/MagicCueSettingChangeWorkScheduler"
        )
  }
}
