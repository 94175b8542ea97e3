/*
 * A two-argument suspend lambda that ignores both arguments and suspends on the first value of
 * store.getData(); StoreHolder.data fills the cache from the file first, so this yields the
 * current stored value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Reads the store's current value. */
public final class StoreAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final StoreHolder store;
    /**
     * 0 on entry; set to 1 before first() so that, if first() suspends and later resumes this
     * object, the resumed value is returned as the result.
     */
    private int label;

    public StoreAction(StoreHolder store, Continuation completion, int kind) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreAction(this.store, completion, 2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StoreAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return result;
        }
        this.label = 1;
        return FlowKt.first(this.store.getData(), this);
    }
}
