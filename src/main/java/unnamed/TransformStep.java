package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import androidx.work.ListenableWorker;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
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
    int label;
    // Selects which of the four coroutine bodies this instance runs.
    private final int classId;

    public TransformStep(ConstraintsTracker taskRequest, WorkSpec workSpec, AtomicInteger atomicInteger, CompletableFuture taskFuture, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.third = taskRequest;
        this.second = workSpec;
        this.first = atomicInteger;
        this.fourth = taskFuture;
    }

    public TransformStep(StoreHolder storeHolder, Snapshot snapshot, Function2 suspendAction, DataHolder dataHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.second = storeHolder;
        this.fourth = snapshot;
        this.first = suspendAction;
        this.third = dataHolder;
    }

    public TransformStep(ConstraintTrackingWorker constraintTrackingWorker, ListenableWorker workerHandle, ConstraintsTracker taskRequest, WorkSpec workSpec, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.first = constraintTrackingWorker;
        this.third = workerHandle;
        this.second = taskRequest;
        this.fourth = workSpec;
    }

    public TransformStep(SharingStarted contextFactory, Flow contextHolder, MutableSharedFlow contextProvider, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.first = contextFactory;
        this.second = contextHolder;
        this.fourth = contextProvider;
        this.third = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((TransformStep) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TransformStep) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TransformStep) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TransformStep) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.classId;
        switch (i) {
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
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        int i2 = 0;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ConstraintsTracker taskRequest = (ConstraintsTracker) obj3;
                    WorkSpec workSpec = (WorkSpec) obj4;
                    this.label = 1;
                    obj = WorkerUtils.runWork(taskRequest, workSpec, this);
                    if (obj == suspendMarker) {
                        return suspendMarker;
                    }
                }
                int intValue = ((Number) obj).intValue();
                ((AtomicInteger) obj5).set(intValue);
                ((CompletableFuture) obj2).cancel(true);
                return Unit.INSTANCE;
            case 1:
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ScopedTransform workerResultCollectorHolder = new ScopedTransform((Function2) obj5, (DataHolder) obj3, null, i2);
                    this.label = 1;
                    obj = CoroutineScopeKt.coroutineScope(workerResultCollectorHolder, this);
                    if (obj == suspendMarker) {
                        return suspendMarker;
                    }
                }
                return obj;
            case 2:
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) obj5;
                    ListenableWorker workerHandle = (ListenableWorker) obj3;
                    ConstraintsTracker taskRequest2 = (ConstraintsTracker) obj4;
                    WorkSpec workSpec2 = (WorkSpec) obj2;
                    this.label = 1;
                    obj = constraintTrackingWorker.runDelegate(workerHandle, taskRequest2, workSpec2, this);
                    if (obj == suspendMarker) {
                        return suspendMarker;
                    }
                }
                return obj;
            default:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        SharingStarted contextFactory = (SharingStarted) obj5;
                        Flow contextHolder = (Flow) obj4;
                        MutableSharedFlow contextProvider = (MutableSharedFlow) obj2;
                        if (contextFactory != SharingStarted.Companion.getEagerly()) {
                            SharingStarted contextFactory2 = SharingStarted.Companion.getLazily();
                            if (contextFactory != contextFactory2) {
                                Flow mappedHolder = FlowKt.distinctUntilChanged(contextFactory.command(contextProvider.getSubscriptionCount()));
                                SharingCommandBlock channelBlock = new SharingCommandBlock(contextHolder, contextProvider, obj3, null, 4);
                                this.label = 4;
                                obj = FlowKt.collectLatest(mappedHolder, channelBlock, this);
                                if (obj != suspendMarker) {
                                    return Unit.INSTANCE;
                                }
                                return suspendMarker;
                            }
                            Flow flow = contextProvider.getSubscriptionCount();
                            PositiveCountPredicate cancellableFlowAdapter = new PositiveCountPredicate(null);
                            this.label = 2;
                            if (FlowKt.first(flow, cancellableFlowAdapter, this) == suspendMarker) {
                                return suspendMarker;
                            }
                            break;
                        }
                        this.label = 1;
                        obj = contextHolder.collect((FlowCollector) obj2, this);
                        if (obj != suspendMarker) {
                            return Unit.INSTANCE;
                        }
                        return suspendMarker;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    case 2:
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 3:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                }
                this.label = 3;
                obj = ((Flow) obj4).collect((FlowCollector) obj2, this);
                if (obj != suspendMarker) {
                    return Unit.INSTANCE;
                }
                return suspendMarker;
        }
    }
}
