/*
 * A suspend lambda that calls a transform on the snapshot's value and returns the transform's
 * result. label records whether the transform has started. If the transform suspends, the later
 * resumption returns the value it resumes with.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs a settings transform on a snapshot's value inside its own coroutine scope. */
public final class ScopedTransform extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    private final Function2 transform;
    private final DataHolder snapshot;

    public ScopedTransform(Function2 transform, DataHolder snapshot, Continuation continuation, int unused) {
        super(2, continuation);
        this.transform = transform;
        this.snapshot = snapshot;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each new instance reuses the same transform and snapshot.
        return new ScopedTransform(transform, snapshot, continuation, 0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScopedTransform) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A nonzero label means this is the resumption after the transform suspended, so the
        // result passed in is the transform's result.
        if (label != 0) {
            return result;
        }
        // label is set before the call, so when the transform suspends and resumes, the transform
        // is not called a second time.
        label = 1;
        return transform.invoke(snapshot.value, this);
    }
}
