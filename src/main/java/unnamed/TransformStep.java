/*
 * A coroutine body with four variants chosen by classId, each storing its inputs in the same four
 * fields, first through fourth, in a different order. Variant 0 runs WorkerUtils.runWork and, when
 * it returns an int, records it in a shared AtomicInteger and cancels a CompletableFuture. Variant
 * 1 runs a ScopedTransform inside coroutineScope, variant 2 delegates to
 * ConstraintTrackingWorker.runDelegate, and variant 3 shares an upstream flow into a
 * MutableSharedFlow according to a SharingStarted policy. invoke always builds a fresh copy
 * through create before running it, and label records where a suspended body resumes.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import androidx.work.ListenableWorker;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

public final class TransformStep extends SuspendLambda implements Function2<Object, Object, Object> {
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;
    /**
     * Resume point inside invokeSuspend: 0 means not started; variants 0 to 2 only use 1, while
     * variant 3 uses 1 to 4 for its separate waiting paths.
     */
    int label;
    // Selects which of the four coroutine bodies this instance runs.
    private final int classId;

    /**
     * Variant 0: first is the AtomicInteger that receives the stop reason, fourth the future to
     * cancel, second the WorkSpec and third the tracker.
     */
    public TransformStep(ConstraintsTracker constraintsTracker, WorkSpec workSpec, AtomicInteger stopReason, CompletableFuture taskFuture, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.third = constraintsTracker;
        this.second = workSpec;
        this.first = stopReason;
        this.fourth = taskFuture;
    }

    /**
     * Variant 1: the body reads first, the suspend action, and third, the DataHolder; second and
     * fourth are passed along in create.
     */
    public TransformStep(StoreHolder storeHolder, Snapshot snapshot, Function2 suspendAction, DataHolder dataHolder, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.second = storeHolder;
        this.fourth = snapshot;
        this.first = suspendAction;
        this.third = dataHolder;
    }

    /**
     * Variant 2: the worker goes in first, the delegate in third, the tracker in second and the
     * WorkSpec in fourth; the body passes the last three to runDelegate in that order.
     */
    public TransformStep(ConstraintTrackingWorker constraintTrackingWorker, ListenableWorker delegate, ConstraintsTracker constraintsTracker, WorkSpec workSpec, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.first = constraintTrackingWorker;
        this.third = delegate;
        this.second = constraintsTracker;
        this.fourth = workSpec;
    }

    /**
     * Variant 3: third carries the initial value handed to SharingCommandBlock, and fourth is the
     * shared flow, which also serves as the collector that upstream emits into.
     */
    public TransformStep(SharingStarted started, Flow upstream, MutableSharedFlow shared, Object initialValue, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.first = started;
        this.second = upstream;
        this.fourth = shared;
        this.third = initialValue;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.classId) {
            case 0:
                return ((TransformStep) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TransformStep) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TransformStep) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TransformStep) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch must pass the fields back in the order its constructor stores them, or the
        // casts in invokeSuspend would fail on the copy; any classId above 2 becomes 3.
        switch (this.classId) {
            case 0:
                return new TransformStep((ConstraintsTracker) this.third, (WorkSpec) this.second, (AtomicInteger) this.first, (CompletableFuture) this.fourth, continuation, 0);
            case 1:
                return new TransformStep((StoreHolder) this.second, (Snapshot) this.fourth, (Function2) this.first, (DataHolder) this.third, continuation, 1);
            case 2:
                return new TransformStep((ConstraintTrackingWorker) this.first, (ListenableWorker) this.third, (ConstraintsTracker) this.second, (WorkSpec) this.fourth, continuation, 2);
            default:
                return new TransformStep((SharingStarted) this.first, (Flow) this.second, (MutableSharedFlow) this.fourth, this.third, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.classId) {
            case 0:
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ConstraintsTracker constraintsTracker = (ConstraintsTracker) third;
                    WorkSpec workSpec = (WorkSpec) second;
                    // label is set before the call so that, if runWork suspends, resumption skips
                    // straight to reading its result.
                    this.label = 1;
                    result = WorkerUtils.runWork(constraintsTracker, workSpec, this);
                    if (result == suspendMarker) {
                        return suspendMarker;
                    }
                }
                // Example: if runWork finishes with 5, 5 is stored and then the future is
                // cancelled with interruption allowed. Setting the counter first lets code that
                // observes the cancellation, such as WorkerResultCollector, read a real reason
                // instead of -256.
                int stopReason = ((Number) result).intValue();
                ((AtomicInteger) first).set(stopReason);
                ((CompletableFuture) fourth).cancel(true);
                return Unit.INSTANCE;
            case 1:
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // coroutineScope waits for the ScopedTransform and any children it starts; its
                    // value becomes this coroutine's result.
                    ScopedTransform scopedTransform = new ScopedTransform((Function2) first, (DataHolder) third, null, 0);
                    this.label = 1;
                    result = CoroutineScopeKt.coroutineScope(scopedTransform, this);
                    if (result == suspendMarker) {
                        return suspendMarker;
                    }
                }
                return result;
            case 2:
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) first;
                    ListenableWorker delegate = (ListenableWorker) third;
                    ConstraintsTracker constraintsTracker = (ConstraintsTracker) second;
                    WorkSpec workSpec = (WorkSpec) fourth;
                    this.label = 1;
                    // The delegate's result passes through unchanged, whether it arrives now or on
                    // resumption with label 1.
                    result = constraintTrackingWorker.runDelegate(delegate, constraintsTracker, workSpec, this);
                    if (result == suspendMarker) {
                        return suspendMarker;
                    }
                }
                return result;
            default:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        SharingStarted started = (SharingStarted) first;
                        Flow upstream = (Flow) second;
                        MutableSharedFlow shared = (MutableSharedFlow) fourth;
                        // Three policies: Eagerly collects upstream into the shared flow at once,
                        // Lazily first waits on the subscription count, and any other policy is
                        // driven by its own command flow.
                        if (started != SharingStarted.Companion.getEagerly()) {
                            if (started != SharingStarted.Companion.getLazily()) {
                                // distinctUntilChanged drops repeated equal commands, so
                                // collectLatest restarts SharingCommandBlock, cancelling the
                                // previous run, only when the command changes.
                                Flow commands = FlowKt.distinctUntilChanged(started.command(shared.getSubscriptionCount()));
                                SharingCommandBlock commandBlock = new SharingCommandBlock(upstream, shared, third, null, 4);
                                this.label = 4;
                                // Resuming at label 4 lands in the default case below and simply
                                // finishes with Unit.
                                result = FlowKt.collectLatest(commands, commandBlock, this);
                                if (result != suspendMarker) {
                                    return Unit.INSTANCE;
                                }
                                return suspendMarker;
                            }
                            Flow subscriptionCount = shared.getSubscriptionCount();
                            PositiveCountPredicate hasSubscribers = new PositiveCountPredicate(null);
                            this.label = 2;
                            // Waits for the first subscription count that PositiveCountPredicate
                            // accepts; if it is available without suspending, the break goes
                            // straight on to collecting at label 3.
                            if (FlowKt.first(subscriptionCount, hasSubscribers, this) == suspendMarker) {
                                return suspendMarker;
                            }
                            break;
                        }
                        this.label = 1;
                        // The shared flow is also the collector, so every upstream value is
                        // emitted into it until upstream completes.
                        result = upstream.collect((FlowCollector) fourth, this);
                        if (result != suspendMarker) {
                            return Unit.INSTANCE;
                        }
                        return suspendMarker;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    // Resumed after the Lazily wait: break leaves the switch to start the upstream
                    // collection below.
                    case 2:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 3:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                }
                // Reached only from the Lazily path, either directly or after resuming at label 2.
                this.label = 3;
                result = ((Flow) second).collect((FlowCollector) fourth, this);
                if (result != suspendMarker) {
                    return Unit.INSTANCE;
                }
                return suspendMarker;
        }
    }
}
