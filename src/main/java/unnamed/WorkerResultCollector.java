/*
 * Runs a ListenableWorker to completion while a watcher coroutine runs alongside it. invokeSuspend
 * starts the worker, launches TransformStep variant 0 in the given scope to run
 * WorkerUtils.runWork, and awaits the worker's future. When the watcher finishes, it stores a stop
 * reason in the shared counter and cancels that future. The Result is returned on success, and the
 * watcher job is cancelled on every exit path.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker.Result;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.future.FutureKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class WorkerResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    Object counter;
    Object future;
    Object job;
    int label;
    /**
     * The CoroutineScope passed to create; it is cleared before the first suspension.
     */
    private Object scope;
    final ListenableWorker worker;
    final ConstraintsTracker taskScope;
    final WorkSpec request;

    public WorkerResultCollector(ListenableWorker worker, ConstraintsTracker taskScope, WorkSpec request, Continuation continuation) {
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
        return ((WorkerResultCollector) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutineScope = this.scope;
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AtomicInteger atomicCounter;
        CompletableFuture taskFuture;
        Job jobHandle;
        // On resumption the counter, future and job come back from the fields saved before
        // suspending, because locals do not survive a suspension.
        if (this.label != 0) {
            atomicCounter = (AtomicInteger) this.counter;
            taskFuture = (CompletableFuture) this.future;
            jobHandle = (Job) this.job;
        } else {
            ResultKt.throwOnFailure(result);
            // -256 means no stop reason has been recorded yet.
            atomicCounter = new AtomicInteger(-256);
            taskFuture = this.worker.startWork();
            // The watcher shares atomicCounter and taskFuture with this coroutine; its
            // cancellation of the future is what ends the await below early.
            jobHandle = BuildersKt.launch((CoroutineScope) coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransformStep(this.taskScope, this.request, atomicCounter, taskFuture, null, 0));
        }
        Result outcome;
        try {
            if (this.label != 0) {
                ResultKt.throwOnFailure(result);
            } else {
                // All state is stored in fields before label moves to 1, so a resumed call
                // rebuilds the same locals through the label check above.
                this.scope = null;
                this.counter = atomicCounter;
                this.future = taskFuture;
                this.job = jobHandle;
                this.label = 1;
                result = FutureKt.await(taskFuture, this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            outcome = (Result) result;
        } catch (CancellationException ex) {
            try {
                final String tag = WorkerUtils.TAG;
                WorkLogger.init();
                Objects.toString(this.worker.getClass());
                final int stopReason = atomicCounter.get();
                // Example: the watcher stored 3 and cancelled the future, so await throws; the
                // future is cancelled and 3 differs from -256, so CancelledSignal(3) is thrown. A
                // cancellation with the counter still at -256 rethrows the original exception.
                if (taskFuture.isCancelled() && stopReason != -256) {
                    throw sneakyThrow(new CancelledSignal(atomicCounter.get()));
                }
                throw ex;
            } finally {
                // The finally makes sure the watcher never outlives this call, whichever exception
                // leaves the block.
                jobHandle.cancel(null);
            }
        } catch (Throwable throwable) {
            try {
                final String tag = WorkerUtils.TAG;
                WorkLogger.init();
                Objects.toString(this.worker.getClass());
            } finally {
                jobHandle.cancel(null);
            }
            // Thrown after the finally has already cancelled the job; sneakyThrow never returns,
            // so the throw keyword here only ends the statement.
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
