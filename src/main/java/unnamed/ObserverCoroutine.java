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
    final Object subject;

    public ObserverCoroutine(final WorkSpec workSpec, final Continuation continuation, final int n) {
        super(2, continuation);
        this.classId = n;
        this.subject = workSpec;
    }

    public ObserverCoroutine(final Loader loader, final Continuation continuation, final int n) {
        super(2, continuation);
        this.classId = n;
        this.subject = loader;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            default: {
                return ((ObserverCoroutine) this.create((FlowCollector) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((ObserverCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final int classId = this.classId;
        final Object subject = this.subject;
        switch (classId) {
            default: {
                return new ObserverCoroutine((Loader) subject, continuation, 1);
            }
            case 0: {
                return new ObserverCoroutine((WorkSpec) subject, continuation, 0);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.classId) {
            default: {
                ResultKt.throwOnFailure(o);
                ((Loader) this.subject).count.incrementAndGet();
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                final String s = WorkerUtils.TAG;
                WorkLogger.init();
                Objects.toString(this.subject);
                return Unit.INSTANCE;
            }
        }
    }
}
