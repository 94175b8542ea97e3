package unnamed;

/**
 * Coroutine context element carrying the dispatcher of a transaction in progress.
 * runWithTransactionElement looks it up by Key to run nested work on that dispatcher.
 */
public final class TransactionContextElement implements ContextElement {
    /**
     * One shared static key, so a lookup finds any element of this class.
     */
    public static final TransactionElementKey Key = new TransactionElementKey();
    public final ContextInterceptor transactionContext;

    public TransactionContextElement(ContextInterceptor transactionContext) {
        this.transactionContext = transactionContext;
    }

    @Override
    public final Object fold(Object obj, SuspendFunction suspendFunction) {
        return CoroutineHelpers.foldElement(this, obj, suspendFunction);
    }

    @Override
    public final ContextKey getKey() {
        return Key;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return CoroutineHelpers.getElement(this, key);
    }

    @Override
    public final ScopeRef minusKey(ContextKey key) {
        return CoroutineHelpers.minusElementKey(this, key);
    }

    @Override
    public final ScopeRef plus(ScopeRef scopeRef) {
        return CoroutineHelpers.plusContext(this, scopeRef);
    }
}
