// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: only the two suspend members
// the inlined WorkManager code calls. This app never creates one, so both throw.
package androidx.work.impl.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

class ConstraintTrackingWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = runConstraintTracking()

    suspend fun runConstraintTracking(): Result = throw UnsupportedOperationException()

    suspend fun runDelegate(delegate: ListenableWorker, constraints: Any?, spec: Any?): Result =
        throw UnsupportedOperationException()
}
