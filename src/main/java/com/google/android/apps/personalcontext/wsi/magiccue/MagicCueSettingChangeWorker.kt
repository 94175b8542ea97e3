/*
 * Runs as a WorkManager coroutine job that logs the Magic Cue setting change and asks the injected
 * education trigger to check the education notification again.
 */
package com.google.android.apps.personalcontext.wsi.magiccue

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppLogger
import unnamed.MagicCueEducationTrigger

/** Re-evaluates the Magic Cue education notification after the Magic Cue setting changed. */
class MagicCueSettingChangeWorker(
  context: Context,
  parameters: WorkerParameters,
  private val educationTrigger: MagicCueEducationTrigger
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
    logger.atInfo().log(
      "Magic Cue setting changed. Re-evaluating the education notification."
    )
    educationTrigger.runEducationCheck()
    // Success is returned whenever the check finishes without throwing, whatever the check
    // decided.
    return Result.success()
  }

  companion object {

    private val logger = AppLogger.forEnclosingClass()
  }
}
