/*
 * Resumption state for ResultCoordinator.resolve: first through third keep values across
 * suspension. invokeSuspend records the result, sets the top bit of label and re-enters resolve on
 * the owner with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerResultContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object first;
    Object second;
    Object third;
    final ResultCoordinator owner;

    public WorkerResultContinuation(final ResultCoordinator owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
