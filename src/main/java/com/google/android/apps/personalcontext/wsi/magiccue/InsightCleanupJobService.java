/*
 * Starts a cleanup job without blocking the scheduler's callback. onStartJob hands this service
 * and the job parameters to an ActionCoroutine launched on scope, then returns at once. The job
 * period and the age limit are both one day, and both are shared as public constants.
 */
package com.google.android.apps.personalcontext.wsi.magiccue;

import android.app.job.JobParameters;

import java.time.Clock;
import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActionCoroutine;
import unnamed.AppLogger;
import unnamed.InsightCleanupJobServiceBase;
import unnamed.RoomSupport;
import unnamed.StoredInsightsDao;

/** Scheduled as job 1: deletes the stored insights older than insightMaxAge, then finishes the job. */
public final class InsightCleanupJobService extends InsightCleanupJobServiceBase {
  public static final AppLogger logger =
      AppLogger.forName("com/google/android/apps/personalcontext/wsi/magiccue/InsightCleanupJobService");

  /** The job's period: one day. */
  public static final Duration interval = Duration.ofDays(1);

  /** The age past which stored insights are deleted: one day. */
  public static final Duration insightMaxAge = Duration.ofDays(1);

  public RoomSupport roomSupport;
  public StoredInsightsDao insightDao;
  public Clock clock;
  /**
   * Set from outside this class. It must be non-null before onStartJob runs, because that method
   * passes it straight to launch.
   */
  public CoroutineScope scope;

  /** The cleanup runs on scope and calls jobFinished itself. */
  @Override
  public boolean onStartJob(JobParameters params) {
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(this, params, null, 5));
    // Returning true keeps the job counted as running after this method returns, until jobFinished
    // is called.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    // Returning false tells the scheduler not to reschedule a job that is stopped early.
    return false;
  }
}
