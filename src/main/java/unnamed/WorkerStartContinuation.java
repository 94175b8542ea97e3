/*
 * Resumption state for ConstraintTrackingWorker.runConstraintTracking: saved keeps one value
 * across suspension and label tracks the step. invokeSuspend stores the result, sets label's top
 * bit and calls runConstraintTracking again on the same worker with this continuation.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerStartContinuation extends ContinuationImpl {
    public Object saved;
    public int label;
    public Object result;
    final ConstraintTrackingWorker worker;

    public WorkerStartContinuation(final ConstraintTrackingWorker worker, final Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.runConstraintTracking(this);
    }
}
