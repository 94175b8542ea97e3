/*
 * TAG is computed once, when the class loads, as "WM-WorkerWrapper": 16 characters, under the 23
 * at which WorkLogger cuts tags.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Worker run helpers (WorkManager internals; this app runs no constraint-tracked work). */
public final class WorkerUtils {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkerWrapper");

    private WorkerUtils() {}

    /** Waits until the constraints are no longer met and returns the stop reason. */
    public static Object runWork(ConstraintsTracker constraintsTracker, WorkSpec workSpec, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
