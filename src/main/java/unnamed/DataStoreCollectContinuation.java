/*
 * Runs a stored update as a one-shot suspend lambda. On first entry it wraps the store, coroutine
 * context and transform in a DataStoreUpdateContinuation and passes that block, with itself as
 * continuation, to BlockRunner.run. If that run suspends, the later resume comes back through
 * invokeSuspend with a nonzero label, and the delivered value is returned as is.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class DataStoreCollectContinuation extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final StoreHolder store;
    final Snapshot snapshot;
    final CoroutineContext scope;
    final Function2 transform;

    public DataStoreCollectContinuation(StoreHolder store, Snapshot snapshot, CoroutineContext scope, Function2 transform, Continuation completion) {
        super(1, completion);
        this.store = store;
        this.snapshot = snapshot;
        this.scope = scope;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a fresh instance bound to the given completion, so no state from this
        // instance carries into the new run.
        return new DataStoreCollectContinuation(this.store, this.snapshot, this.scope, this.transform, (Continuation) p1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultKt.throwOnFailure(p1);
        if (label != 0) {
            return p1;
        }
        DataStoreUpdateContinuation update = new DataStoreUpdateContinuation(this.store, this.scope, this.transform, null);
        this.label = 1;
        Object result = BlockRunner.run(update, this);
        if (result == suspension) {
            return suspension;
        }
        return result;
    }
}
