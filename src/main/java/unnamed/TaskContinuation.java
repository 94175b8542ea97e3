/*
 * Resumption state for InsightsTransform.emit: label tracks the step, and first through fourth
 * keep values across suspension. invokeSuspend stores the result, flags label's top bit and calls
 * emit again on the owner with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public int label;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    final InsightsTransform owner;
    public Object result;

    public TaskContinuation(final InsightsTransform owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
