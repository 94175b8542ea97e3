/*
 * Holds the suspended state of Refresher.evict. On resumption it stores the delivered result, sets
 * the sign bit of resultFlags, and calls evict again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EvictionContinuation extends ContinuationImpl {

    Mutex mutex;
    final Refresher owner;
    Object result;
    int resultFlags;

    public EvictionContinuation(Refresher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.evict(this);
    }
}
