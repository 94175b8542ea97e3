/*
 * Resumes a suspended WorkerUtils.runWork call. It keeps the delivered result, sets the top bit of
 * label, and re-enters runWork with this continuation and null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProgressContinuation extends ContinuationImpl {
    int label;
    Object result;

    public ProgressContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WorkerUtils.runWork(null, null, this);
    }
}
