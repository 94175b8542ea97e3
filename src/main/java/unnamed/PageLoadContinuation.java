/*
 * Holds the suspended state of Refresher.loadPage. On resumption it records the delivered result,
 * sets the sign bit of resultFlags, and calls loadPage again, passing null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PageLoadContinuation extends ContinuationImpl {

    int index;
    int count;
    String[] keys;
    String key;
    Transaction db;
    int resultFlags;
    final Refresher owner;
    int state;
    Object result;

    public PageLoadContinuation(Refresher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.loadPage(null, 0, this);
    }
}
