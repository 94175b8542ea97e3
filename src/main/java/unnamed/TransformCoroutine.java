/*
 * A two-argument suspend lambda that ignores its argument, passes itself as the continuation to
 * the one-argument transform and returns what the transform returns; every constructor keeps only
 * the transform.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Suspend lambda of arity 2 that ignores its argument and runs the captured transform. */
public final class TransformCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function1 transform;
    /**
     * 0 on entry; set to 1 before the transform so that, if it suspends and later resumes this
     * object, the resumed value becomes the result.
     */
    private int label;

    public TransformCoroutine(Function1 transform, Continuation completion, int kind) {
        super(2, completion);
        this.transform = transform;
    }

    public TransformCoroutine(Source source, Continuation completion, Function1 transform, int kind) {
        this(transform, completion, kind);
    }

    public TransformCoroutine(Source source, Continuation completion, Function1 transform, int kind, byte[] unused) {
        this(transform, completion, kind);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TransformCoroutine(this.transform, completion, 0);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs on a fresh copy from create, so label starts at 0 again.
        return ((TransformCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return result;
        }
        this.label = 1;
        return this.transform.invoke(this);
    }
}
