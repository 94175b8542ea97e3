/*
 * Holds the suspended state of Refresher.countPages. When resumed, it saves the delivered result,
 * sets the sign bit of resultFlags, and calls countPages again with null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PageCountContinuation extends ContinuationImpl {
    int state;
    int index;
    String key;
    int resultFlags;
    final Refresher owner;
    Object result;
    Transaction db;
    String[] keys;

    public PageCountContinuation(Refresher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.countPages(null, 0, this);
    }
}
