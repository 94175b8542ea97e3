/*
 * A coroutine body with two behaviours picked by classId. With 0 it holds a WorkSpec and, when
 * run, initializes WorkLogger and formats the spec as text; with any other id it holds a Loader
 * and adds one to its count. invoke makes a fresh copy through create and runs it at once. Neither
 * body ever suspends, so each call completes immediately with Unit.
 */
package unnamed;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

public final class ObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int classId;
    /**
     * Holds either the WorkSpec or the Loader, depending on the constructor used; the casts in
     * create and invokeSuspend assume this pairing with classId.
     */
    final Object subject;

    public ObserverCoroutine(final WorkSpec workSpec, final Continuation continuation, final int classId) {
        super(2, continuation);
        this.classId = classId;
        this.subject = workSpec;
    }

    public ObserverCoroutine(final Loader loader, final Continuation continuation, final int classId) {
        super(2, continuation);
        this.classId = classId;
        this.subject = loader;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        switch (this.classId) {
            default: {
                return ((ObserverCoroutine) this.create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((ObserverCoroutine) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch (this.classId) {
            default: {
                // Every nonzero classId is recreated as 1, so the copy keeps the Loader body; the
                // value argument is not stored.
                return new ObserverCoroutine((Loader) this.subject, continuation, 1);
            }
            case 0: {
                return new ObserverCoroutine((WorkSpec) this.subject, continuation, 0);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.classId) {
            default: {
                ResultKt.throwOnFailure(result);
                ((Loader) this.subject).count.incrementAndGet();
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(result);
                final String tag = WorkerUtils.TAG;
                WorkLogger.init();
                Objects.toString(this.subject);
                return Unit.INSTANCE;
            }
        }
    }
}
