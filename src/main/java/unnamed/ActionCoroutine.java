package unnamed;

import android.app.job.JobParameters;
import android.content.BroadcastReceiver;

import com.google.android.apps.personalcontext.wsi.magiccue.InsightCleanupJobService;
import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueEducationReceiver;

import java.time.Clock;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Eight coroutine bodies share two captured values. Which object sits in first or second depends
 * on the constructor: several store their arguments swapped, so create must pass them back in each
 * constructor's order.
 */
public final class ActionCoroutine extends SuspendLambda implements SuspendFunction {

    final Object first;
    final Object second;
    private final int variant;
    int state;

    public ActionCoroutine(Refresher dao, ListenerCleanup cleanup, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        first = dao;
        second = cleanup;
    }

    public ActionCoroutine(StoreHolder holder, Snapshot snapshot, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        first = holder;
        second = snapshot;
    }

    /**
     * The function goes in second and the transaction in first.
     */
    public ActionCoroutine(SuspendFunction function, Transaction db, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        second = function;
        first = db;
    }

    public ActionCoroutine(Continuation continuation, Source source, SuspendTransform suspendTransform, int arg) {
        super(2, continuation);
        variant = arg;
        this.first = source;
        this.second = suspendTransform;
    }

    public ActionCoroutine(Broadcaster broadcaster, MessageSink sink, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        first = broadcaster;
        second = sink;
    }

    public ActionCoroutine(InsightCleanupJobService service, JobParameters params, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        second = service;
        first = params;
    }

    public ActionCoroutine(MagicCueEducationReceiver receiver, BroadcastReceiver.PendingResult pendingResult, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        second = receiver;
        first = pendingResult;
    }

    public ActionCoroutine(MagicCueNotificationsRepository repository, String str, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        first = repository;
        second = str;
    }

    /**
     * The scope argument only selects the call shape. Create ignores it, and the new instance
     * captures just first and second.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch(this.variant) {
            case 0:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
            case 1:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
            case 2:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
            case 3:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
            case 4:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
            case 5:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
            case 6:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
            default:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(UnitResult.INSTANCE);
        }
    }

    /**
     * State 0 starts a body. State 1 resumes after its single suspending call, and a failed result
     * is rethrown by throwOnFailure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    this.state = 1;
                    result = ((Refresher) this.first).loadAll(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                StoreAction action = new StoreAction((StoreHolder) this.first, null, 2);
                this.state = 1;
                Object value = CoroutineSupport.call(action, this);
                if (value == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return value;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                this.state = 1;
                Object value = ((SuspendFunction) this.second).invoke(this.first, this);
                if (value == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return value;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                Source source = (Source) this.first;
                TransformCoroutine transform = new TransformCoroutine(source, null, (SuspendTransform) this.second, 0);
                this.state = 1;
                Object value = source.execute(transform, this);
                if (value == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return value;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    this.state = 1;
                    // Waits one second before signalling the channel.
                    if (Delays.delay(1000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // If the delay ends in failure, such as cancellation, throwOnFailure throws above
                // and no event is offered.
                DebugLog.check();
                String tag = SyncLog.TAG;
                Object channel = this.second;
                SyncEvent event = new SyncEvent(7);
                ((EventChannel) channel).offer(event);
                return UnitResult.INSTANCE;
            }
            // Failures are logged and swallowed, so jobFinished still runs. A
            // CancellationException is rethrown so cancellation propagates, and in that case
            // jobFinished is not called.
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                cleanup: {
                    Exception failure;
                    attempt: {
                        if (this.state != 0) {
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Exception e) {
                                failure = e;
                                break attempt;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            try {
                                InsightCleanupJobService service = (InsightCleanupJobService) this.second;
                                Clock clock = service.clock;
                                // The cutoff is the current instant of the service clock minus
                                // insightMaxAge. The log reports it as the deletion cutoff.
                                Instant cutoff = clock.instant().minus(InsightCleanupJobService.insightMaxAge);
                                ((LogApi) InsightCleanupJobService.logger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/InsightCleanupJobService",
                                        "onStartJob$<anonymous>", 55, "InsightCleanupJobService.kt"))
                                        .log("Deleting insights older than %s", cutoff);
                                NotificationInsightDao insightDao = service.notificationInsightDao;
                                this.state = 1;
                                // After resuming, the result is read as the deleted count. A
                                // non-numeric result throws and is logged as a failure.
                                result = DatabaseCalls.perform(((NotificationInsightDaoImpl) insightDao).database, false, true, new InsightStatement(cutoff, 11), this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break attempt;
                            }
                        }
                        try {
                            int deleted = ((Number) result).intValue();
                            ((LogApi) InsightCleanupJobService.logger.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/InsightCleanupJobService",
                                    "onStartJob$<anonymous>", 57, "InsightCleanupJobService.kt"))
                                    .log("Deleted %s insights", deleted);
                            break cleanup;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Cancellation must not be logged and swallowed like other failures.
                    if (failure instanceof CancellationException) {
                        throw (CancellationException) failure;
                    }
                    ((LogApi) ((LogApi) InsightCleanupJobService.logger.atWarning()).withCause(failure)
                            .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/InsightCleanupJobService",
                            "onStartJob$<anonymous>", 60, "InsightCleanupJobService.kt"))
                            .log("Failed to delete expired insights");
                }
                JobParameters params = (JobParameters) this.first;
                ((InsightCleanupJobService) this.second).jobFinished(params, false);
                return UnitResult.INSTANCE;
            }
            // The pending result is finished on both paths, and a null one is skipped. A failure
            // is rethrown only after finishing.
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                finishing: {
                    Throwable failure;
                    if (this.state != 0) {
                        try {
                            ResultUtils.throwOnFailure(result);
                            break finishing;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        try {
                            MagicCueEducationTrigger trigger = ((MagicCueEducationReceiver) this.second).educationTrigger;
                            this.state = 1;
                            if (trigger.run(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break finishing;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // The broadcast is finished even when the trigger fails.
                    if (this.first != null) {
                        ((BroadcastReceiver.PendingResult) this.first).finish();
                    }
                    // The declared return type lets this be written as a throw statement. The
                    // original throwable is rethrown unwrapped, checked or not.
                    throw rethrow(failure);
                }
                if (this.first != null) {
                    ((BroadcastReceiver.PendingResult) this.first).finish();
                }
                return UnitResult.INSTANCE;
            }
            // Takes only the first emission of the rows for the key in second. It decodes every
            // row, then replaces that key's entry list in one put.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int current = this.state;
                ResultUtils.throwOnFailure(result);
                if (current == 0) {
                    Instant since = Instant.EPOCH;
                    Flow rows = ((MagicCueNotificationsRepository) this.first).insightDao.observeSince((String) this.second, since);
                    this.state = 1;
                    result = FlowTerminals.first(rows, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Iterable iterable = (List) result;
                // The list is presized from the source size, and entries keep row order.
                ArrayList list = new ArrayList<>(CoroutineSupport.sizeOrDefault(iterable));
                for (InsightRow row : (Iterable<InsightRow>) iterable) {
                    // A null decode throws before put, so the store is never given a partial list.
                    Object decoded = InsightCodec.INSTANCE.serializer().decode(row.payload);
                    if (decoded == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    Instant timestamp = row.timestamp;
                    int code = row.code;
                    Insight insight = (Insight) decoded;
                    list.add(new InsightEntry(timestamp, insight, code));
                }
                ((MagicCueNotificationsRepository) this.first).entryStore.put((String) this.second, list);
                return UnitResult.INSTANCE;
            }
        }
    }

    /**
     * The value argument is ignored. Each case must pass first and second in the order its
     * constructor expects.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ActionCoroutine((Refresher) this.first, (ListenerCleanup) this.second, continuation, 0);
            case 1:
                return new ActionCoroutine((StoreHolder) this.first, (Snapshot) this.second, continuation, 1);
            case 2:
                return new ActionCoroutine((SuspendFunction) this.second, (Transaction) this.first, continuation, 2);
            case 3:
                return new ActionCoroutine(continuation, (Source) this.first, (SuspendTransform) this.second, 3);
            case 4:
                return new ActionCoroutine((Broadcaster) this.first, (MessageSink) this.second, continuation, 4);
            case 5:
                return new ActionCoroutine((InsightCleanupJobService) this.second, (JobParameters) this.first, continuation, 5);
            case 6:
                return new ActionCoroutine((MagicCueEducationReceiver) this.second, (BroadcastReceiver.PendingResult) this.first, continuation, 6);
            default:
                return new ActionCoroutine((MagicCueNotificationsRepository) this.first, (String) this.second, continuation, 7);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables need no
        // declaration.
        throw (T) thrown;
    }
}
