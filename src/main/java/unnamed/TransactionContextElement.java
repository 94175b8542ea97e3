/*
 * Coroutine context element, stored under one shared static key, that carries the dispatcher
 * runWithTransactionElement looks up to run a transaction block through withContext.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.jvm.functions.Function2;

public final class TransactionContextElement implements CoroutineContext.Element {
    public static final TransactionElementKey Key = new TransactionElementKey();
    /**
     * May be null; the lookup then falls back to the thread pool.
     */
    public final ContinuationInterceptor transactionDispatcher;

    public TransactionContextElement(ContinuationInterceptor transactionDispatcher) {
        this.transactionDispatcher = transactionDispatcher;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Every context operation defers to the interface's default implementations, so this
        // element behaves as a single-entry context keyed by Key.
        return DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }
}
