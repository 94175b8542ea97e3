/*
 * Runs one of eight unrelated suspend blocks, chosen by variant: a full Refresher load, a
 * StoreAction inside a new coroutine scope, a stored suspend function applied to a Transaction, a
 * Source run through a TransformCoroutine, a delayed connectivity signal into a channel,
 * expired-insight cleanup for a job, the education trigger for a broadcast, or a reload of one
 * key's stored insights into the repository cache. The two captured values live in first and
 * second, and which one holds what depends on the constructor that was used. invoke always asks
 * create for a fresh instance and starts it with invokeSuspend. state tells a fresh start from a
 * resumption, so a resumed call goes straight to handling the delivered result.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.BroadcastReceiver;

import com.google.android.apps.personalcontext.wsi.magiccue.InsightCleanupJobService;
import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueEducationReceiver;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each variant suspends at most once, so state only moves from 0 to 1. invokeSuspend returns
 * either COROUTINE_SUSPENDED, telling the caller to wait for resumption, or the block's final
 * result.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The constructors for variants 2, 5 and 6 store their first parameter in second rather than
     * first, so create must hand them back in the same swapped order.
     */
    final Object first;
    final Object second;
    /**
     * Selects the block in invoke, invokeSuspend and create. Values 0 to 6 have their own cases;
     * any other value runs the default insight-reload block, which create rebuilds with 7.
     */
    private final int variant;
    /**
     * 0 before the first run and 1 once the block has suspended; invokeSuspend reads it to decide
     * whether to start the work or handle a delivered result.
     */
    int state;

    public ActionCoroutine(Refresher dao, Function0 cleanup, Continuation continuation, int arg) {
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

    public ActionCoroutine(Function2 function, Transaction db, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        second = function;
        first = db;
    }

    public ActionCoroutine(Continuation continuation, Source source, Function1 suspendTransform, int arg) {
        super(2, continuation);
        variant = arg;
        this.first = source;
        this.second = suspendTransform;
    }

    public ActionCoroutine(NetworkRequestConstraintController broadcaster, ProducerScope sink, Continuation continuation, int arg) {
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

    public ActionCoroutine(MagicCueNotificationsRepository repository, String notificationKey, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        first = repository;
        second = notificationKey;
    }

    /**
     * The value argument is cast to CoroutineScope only as a type check, so a value of another
     * type fails with ClassCastException. create ignores it, so the new instance depends only on
     * first, second and the given continuation.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch(this.variant) {
            case 0:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActionCoroutine)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resumption the delivered result is only checked for failure; the value
                // loadAll produced is discarded and the block completes with Unit.
                if (this.state != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.state = 1;
                    // loadAll receives this as its continuation, so if it suspends it later calls
                    // invokeSuspend again with its result while state is 1.
                    result = ((Refresher) this.first).loadAll(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                // The StoreAction is built from the holder alone and runs inside coroutineScope,
                // which waits for every child it launches before returning; its value becomes this
                // block's result.
                StoreAction action = new StoreAction((StoreHolder) this.first, null, 2);
                this.state = 1;
                Object value = CoroutineScopeKt.coroutineScope(action, this);
                if (value == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return value;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                this.state = 1;
                // Calls the stored suspend function with the Transaction as its first argument and
                // this as its continuation. Its value is returned directly, or later through the
                // state-1 branch if it suspends.
                Object value = ((Function2) this.second).invoke(this.first, this);
                if (value == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return value;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Source source = (Source) this.first;
                // The transform coroutine is given the same source and transform; the source's
                // execute runs it, and whatever execute yields is passed through unchanged.
                TransformCoroutine transform = new TransformCoroutine(source, null, (Function1) this.second, 0);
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
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.state = 1;
                    // Waits one second before signalling the channel.
                    if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                WorkLogger.init();
                String tag = LogTags.TAG;
                // Reached on both paths, whether or not the delay suspended. The ConstraintsNotMet
                // value carries the connectivity stop reason taken from JobParameters.
                ChannelSendSupport.trySend((ProducerScope) this.second, new ConstraintsNotMet(JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY));
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Leaving cleanup by break means success and skips the warning. Leaving attempt by
                // break, with failure set, happens whenever the delete, the resumed result or the
                // count read throws, and falls into the failure handling below.
                cleanup: {
                    Exception failure;
                    attempt: {
                        if (this.state != 0) {
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception e) {
                                failure = e;
                                break attempt;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            try {
                                InsightCleanupJobService service = (InsightCleanupJobService) this.second;
                                // The cutoff is the clock's current instant minus insightMaxAge.
                                // For example, with a 30-day maximum age and a clock at day 100,
                                // the cutoff logged and handed to the delete task is day 70.
                                Instant cutoff = service.clock.instant().minus(InsightCleanupJobService.insightMaxAge);
                                InsightCleanupJobService.logger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/InsightCleanupJobService",
                                        "onStartJob$<anonymous>", 55, "InsightCleanupJobService.kt")
                                        .log("Deleting insights older than %s", cutoff);
                                StoredInsightsDao insightDao = service.insightDao;
                                this.state = 1;
                                // The delete runs through DatabaseCalls.perform on the DAO's
                                // database, with a task built from the cutoff. If it suspends, the
                                // resumed call arrives in the state-1 branch carrying the task's
                                // result.
                                result = DatabaseCalls.perform(((StoredInsightsDaoImpl) insightDao).database, false, true, new InsightDaoTask(cutoff, 11), this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break attempt;
                            }
                        }
                        try {
                            // The result is read as a Number and logged as the deleted count. A
                            // result of any other type throws here and is handled like any other
                            // failure.
                            int deleted = ((Number) result).intValue();
                            InsightCleanupJobService.logger.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/InsightCleanupJobService",
                                    "onStartJob$<anonymous>", 57, "InsightCleanupJobService.kt")
                                    .log("Deleted %s insights", deleted);
                            break cleanup;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Cancellation is rethrown, so the coroutine stops and jobFinished is not
                    // called. Any other exception is logged as a warning and the job still
                    // finishes.
                    if (failure instanceof CancellationException) {
                        throw (CancellationException) failure;
                    }
                    InsightCleanupJobService.logger.atWarning().withCause(failure)
                            .withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/InsightCleanupJobService",
                            "onStartJob$<anonymous>", 60, "InsightCleanupJobService.kt")
                            .log("Failed to delete expired insights");
                }
                // Reached after success or after a logged failure. Passing false to jobFinished
                // reports the job as done without asking for a reschedule.
                JobParameters params = (JobParameters) this.first;
                ((InsightCleanupJobService) this.second).jobFinished(params, false);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                finishing: {
                    Throwable failure;
                    // failure is set only when the trigger or the resumed result throws; breaking
                    // out of finishing means the trigger completed.
                    if (this.state != 0) {
                        try {
                            ResultKt.throwOnFailure(result);
                            break finishing;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            MagicCueEducationTrigger trigger = ((MagicCueEducationReceiver) this.second).educationTrigger;
                            this.state = 1;
                            // The trigger runs with this as its continuation; if it suspends, its
                            // outcome comes back through the state-1 branch above.
                            if (trigger.invoke(this) == coroutineSingletons) {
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
                    // Catching Throwable rather than Exception means cancellation and errors also
                    // reach the finish above. The caught throwable is then rethrown unchanged.
                    throw rethrow(failure);
                }
                // Success path. The null check covers a receiver that was started without a
                // pending result.
                if (this.first != null) {
                    ((BroadcastReceiver.PendingResult) this.first).finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int current = this.state;
                ResultKt.throwOnFailure(result);
                if (current == 0) {
                    // The since bound given to the query is Instant.EPOCH. FlowKt.first takes only
                    // the first list the flow emits and then stops collecting, so this reload is a
                    // one-shot read rather than an ongoing observation.
                    Instant since = Instant.EPOCH;
                    Flow rows = ((MagicCueNotificationsRepository) this.first).getInsightsDao().observeInsightsSince((String) this.second, since);
                    this.state = 1;
                    result = FlowKt.first(rows, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Iterable storedInsights = (List) result;
                // The list is presized to the row count when the rows form a Collection, and to 10
                // otherwise. Each row becomes one entry, in the same order.
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedInsights, 10));
                for (StoredNotificationInsight row : (Iterable<StoredNotificationInsight>) storedInsights) {
                    Object decoded = InsightConverter.INSTANCE.reverse().convert(row.proto);
                    // A row whose proto cannot be converted aborts the whole reload before
                    // putInsights runs. One bad row therefore leaves the cache entry for this key
                    // untouched.
                    if (decoded == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    Instant timestamp = row.createdAt;
                    int sourceAssociationId = row.sourceAssociationId;
                    Update insight = (Update) decoded;
                    entries.add(new InsightWithTimestamp(timestamp, insight, sourceAssociationId));
                }
                ((MagicCueNotificationsRepository) this.first).getCache().putInsights((String) this.second, entries);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a fresh instance with the same captured pair, passing each field back to its matching
     * constructor parameter so the swap for variants 2, 5 and 6 is preserved. The value argument
     * is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ActionCoroutine((Refresher) this.first, (Function0) this.second, continuation, 0);
            case 1:
                return new ActionCoroutine((StoreHolder) this.first, (Snapshot) this.second, continuation, 1);
            case 2:
                return new ActionCoroutine((Function2) this.second, (Transaction) this.first, continuation, 2);
            case 3:
                return new ActionCoroutine(continuation, (Source) this.first, (Function1) this.second, 3);
            case 4:
                return new ActionCoroutine((NetworkRequestConstraintController) this.first, (ProducerScope) this.second, continuation, 4);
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
        // The cast to T is erased at runtime, so a checked exception passes through a method that
        // declares only T. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
