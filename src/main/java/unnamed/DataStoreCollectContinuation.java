package unnamed;

/**
 * Runs a DataStoreUpdateContinuation through BlockRunner and returns its result. snapshot is
 * stored but not read here.
 */
final class DataStoreCollectContinuation extends SuspendLambda implements SuspendTransform {
    int label;
    final StoreHolder store;
    final Snapshot snapshot;
    final ScopeRef scope;
    final SuspendFunction transform;

    public DataStoreCollectContinuation(StoreHolder store, Snapshot snapshot, ScopeRef scope, SuspendFunction transform, Continuation completion) {
        super(1, completion);
        this.store = store;
        this.snapshot = snapshot;
        this.scope = scope;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p1) {
        return new DataStoreCollectContinuation(this.store, this.snapshot, this.scope, this.transform, (Continuation) p1).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultUtils.throwOnFailure(p1);
        // Resumed: p1 already holds the update's result.
        if (label != 0) {
            return p1;
        }
        StoreHolder store = this.store;
        ScopeRef scope = this.scope;
        SuspendFunction transform = this.transform;
        DataStoreUpdateContinuation update = new DataStoreUpdateContinuation(store, scope, transform, null);
        this.label = 1;
        Object result = BlockRunner.run(update, this);
        if (result == suspension) {
            return suspension;
        }
        return result;
    }
}
