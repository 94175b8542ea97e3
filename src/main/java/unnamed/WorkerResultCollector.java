package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerResultCollector extends SuspendLambda implements SuspendAction {
    Object counter;
    Object future;
    Object job;
    int label;
    private Object scope;
    final WorkerHandle worker;
    final TaskRequest taskScope;
    final WorkSpec request;

    public WorkerResultCollector(WorkerHandle worker, TaskRequest taskScope, WorkSpec request, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
        this.taskScope = taskScope;
        this.request = request;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        WorkerResultCollector collector = new WorkerResultCollector(this.worker, this.taskScope, this.request, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WorkerResultCollector) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutineScope = this.scope;
        final SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        AtomicInteger atomicCounter;
        TaskFuture taskFuture;
        JobHandle jobHandle;
        if (this.label != 0) {
            atomicCounter = (AtomicInteger) this.counter;
            taskFuture = (TaskFuture) this.future;
            jobHandle = (JobHandle) this.job;
        } else {
            ResultUtil.throwOnFailure(result);
            // -256 means no stop reason has been recorded yet.
            atomicCounter = new AtomicInteger(-256);
            taskFuture = this.worker.startWork();
            jobHandle = Intrinsics.launch((CoroutineScope) coroutineScope, null, 0, new TransformStep(this.taskScope, this.request, atomicCounter, taskFuture, null, 0), 3);
        }
        WorkOutcome outcome;
        try {
            if (this.label != 0) {
                ResultUtil.throwOnFailure(result);
            } else {
                this.scope = null;
                this.counter = atomicCounter;
                this.future = taskFuture;
                this.job = jobHandle;
                this.label = 1;
                result = FutureAwait.await(taskFuture, this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            outcome = (WorkOutcome) result;
        } catch (CancellationException ex) {
            try {
                final String tag = WorkerUtils.TAG;
                Initializer.init();
                Objects.toString(this.worker.getClass());
                final int value = atomicCounter.get();
                if (taskFuture.isCancelled() && value != -256) {
                    throw sneakyThrow(new CancelledSignal(atomicCounter.get()));
                }
                throw ex;
            } finally {
                jobHandle.cancel(null);
            }
        } catch (Throwable throwable) {
            try {
                final String tag = WorkerUtils.TAG;
                Initializer.init();
                Objects.toString(this.worker.getClass());
            } finally {
                jobHandle.cancel(null);
            }
            throw sneakyThrow(throwable);
        }
        jobHandle.cancel(null);
        return outcome;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
