package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.atomic.AtomicInteger;

public final class TransformStep extends SuspendLambda implements SuspendAction {
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;
    int label;
    // Selects which of the four coroutine bodies this instance runs.
    private final int classId;

    public TransformStep(TaskRequest taskRequest, WorkSpec workSpec, AtomicInteger atomicInteger, TaskFuture taskFuture, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.third = taskRequest;
        this.second = workSpec;
        this.first = atomicInteger;
        this.fourth = taskFuture;
    }

    public TransformStep(StoreHolder storeHolder, Snapshot snapshot, SuspendAction suspendAction, DataHolder dataHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.second = storeHolder;
        this.fourth = snapshot;
        this.first = suspendAction;
        this.third = dataHolder;
    }

    public TransformStep(ConstraintTrackingWorker constraintTrackingWorker, WorkerHandle workerHandle, TaskRequest taskRequest, WorkSpec workSpec, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.first = constraintTrackingWorker;
        this.third = workerHandle;
        this.second = taskRequest;
        this.fourth = workSpec;
    }

    public TransformStep(ContextFactory contextFactory, ContextHolder contextHolder, ContextProvider contextProvider, Object obj, Continuation continuation, int i) {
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
                return ((TransformStep) create((CoroutineScope) obj, continuation)).invokeSuspend(UnitResult.INSTANCE);
            case 1:
                return ((TransformStep) create((CoroutineScope) obj, continuation)).invokeSuspend(UnitResult.INSTANCE);
            case 2:
                return ((TransformStep) create((CoroutineScope) obj, continuation)).invokeSuspend(UnitResult.INSTANCE);
            default:
                return ((TransformStep) create((CoroutineScope) obj, continuation)).invokeSuspend(UnitResult.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.classId;
        switch (i) {
            case 0:
                return new TransformStep((TaskRequest) this.third, (WorkSpec) this.second, (AtomicInteger) this.first, (TaskFuture) this.fourth, continuation, 0);
            case 1:
                return new TransformStep((StoreHolder) this.second, (Snapshot) this.fourth, (SuspendAction) this.first, (DataHolder) this.third, continuation, 1);
            case 2:
                return new TransformStep((ConstraintTrackingWorker) this.first, (WorkerHandle) this.third, (TaskRequest) this.second, (WorkSpec) this.fourth, continuation, 2);
            default:
                return new TransformStep((ContextFactory) this.first, (ContextHolder) this.second, (ContextProvider) this.fourth, this.third, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        int i2 = 0;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                if (this.label != 0) {
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    TaskRequest taskRequest = (TaskRequest) obj3;
                    WorkSpec workSpec = (WorkSpec) obj4;
                    this.label = 1;
                    obj = WorkerUtils.runWork(taskRequest, workSpec, this);
                    if (obj == suspendMarker) {
                        return suspendMarker;
                    }
                }
                int intValue = ((Number) obj).intValue();
                ((AtomicInteger) obj5).set(intValue);
                ((TaskFuture) obj2).cancel(true);
                return UnitResult.INSTANCE;
            case 1:
                if (this.label != 0) {
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    WorkerResultCollectorHolder workerResultCollectorHolder = new WorkerResultCollectorHolder((SuspendAction) obj5, (DataHolder) obj3, null, i2);
                    this.label = 1;
                    obj = Helper.runScoped(workerResultCollectorHolder, this);
                    if (obj == suspendMarker) {
                        return suspendMarker;
                    }
                }
                return obj;
            case 2:
                if (this.label != 0) {
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) obj5;
                    WorkerHandle workerHandle = (WorkerHandle) obj3;
                    TaskRequest taskRequest2 = (TaskRequest) obj4;
                    WorkSpec workSpec2 = (WorkSpec) obj2;
                    this.label = 1;
                    obj = constraintTrackingWorker.h(workerHandle, taskRequest2, workSpec2, this);
                    if (obj == suspendMarker) {
                        return suspendMarker;
                    }
                }
                return obj;
            default:
                switch (this.label) {
                    case 0:
                        ResultUtil.throwOnFailure(obj);
                        ContextFactory contextFactory = (ContextFactory) obj5;
                        ContextHolder contextHolder = (ContextHolder) obj4;
                        ContextProvider contextProvider = (ContextProvider) obj2;
                        if (contextFactory != CoroutineDefaults.EAGER) {
                            ContextFactory contextFactory2 = CoroutineDefaults.LAZY;
                            if (contextFactory != contextFactory2) {
                                ContextHolder mappedHolder = ContextUtils.toHolder(contextFactory.map(contextProvider.state()));
                                ChannelBlock channelBlock = new ChannelBlock(contextHolder, contextProvider, obj3, null, 4);
                                this.label = 4;
                                int defaultValue = ChannelDefaults.DEFAULT_VALUE;
                                obj = WorkResult.drain(CoroutineUtils.withBuffer(new ChannelFlow(new ChannelProducer(channelBlock, null, 1), mappedHolder, DefaultContext.INSTANCE, -2, 1), 0), this);
                                if (obj != suspendMarker) {
                                    return UnitResult.INSTANCE;
                                }
                                return suspendMarker;
                            }
                            Flow flow = contextProvider.state();
                            CancellableFlowAdapterNoCancellationCheckAdapter cancellableFlowAdapter = new CancellableFlowAdapterNoCancellationCheckAdapter(null);
                            this.label = 2;
                            if (CoroutineUtils.awaitFirst(flow, cancellableFlowAdapter, this) == suspendMarker) {
                                return suspendMarker;
                            }
                            break;
                        }
                        this.label = 1;
                        obj = contextHolder.collect((SuspendingConsumer) obj2, this);
                        if (obj != suspendMarker) {
                            return UnitResult.INSTANCE;
                        }
                        return suspendMarker;
                    case 1:
                        ResultUtil.throwOnFailure(obj);
                        return UnitResult.INSTANCE;
                    case 2:
                        ResultUtil.throwOnFailure(obj);
                        break;
                    case 3:
                        ResultUtil.throwOnFailure(obj);
                        return UnitResult.INSTANCE;
                    default:
                        ResultUtil.throwOnFailure(obj);
                        return UnitResult.INSTANCE;
                }
                this.label = 3;
                obj = ((ContextHolder) obj4).collect((SuspendingConsumer) obj2, this);
                if (obj != suspendMarker) {
                    return UnitResult.INSTANCE;
                }
                return suspendMarker;
        }
    }
}
