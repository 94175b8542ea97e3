/*
 * A one-step suspend lambda that calls the store's readData with true, the version source, and
 * itself as continuation. invoke makes a fresh copy bound to the given completion and starts it.
 * On its first pass (label 0) invokeSuspend returns whatever readData returns; if that was a
 * suspension, the coroutine machinery later resumes it with the read's result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** A read of the store's data made while holding its lock. */
public final class LockedReadBlock extends SuspendLambda implements Function1<Object, Object> {
    private final StoreHolder store;
    private final Object versionSource;
    private final ReadRequest request;
    private int label;

    public LockedReadBlock(StoreHolder store, Object versionSource, ReadRequest request, Continuation completion) {
        super(1, completion);
        this.store = store;
        this.versionSource = versionSource;
        this.request = request;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LockedReadBlock(this.store, this.versionSource, this.request, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each invoke runs a new copy, so one instance can be started many times without sharing
        // label.
        return ((LockedReadBlock) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption rethrows the read's exception here.
        ResultKt.throwOnFailure(result);
        // A nonzero label means readData suspended and has now resumed, so its value is passed
        // through as the block's result.
        if (this.label != 0) {
            return result;
        }
        this.label = 1;
        return this.store.readData(true, this.versionSource, this);
    }
}
