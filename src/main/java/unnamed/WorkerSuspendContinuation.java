/*
 * Runs single-step suspend work for many kinds of receiver: store source reads, loaders,
 * refreshers, result collectors, workers, startup managers, feature flags, tether state and flow
 * collection. invoke expects a Boolean for cases 0 and 1 and a CoroutineScope for the rest. It
 * casts that argument, create builds a fresh instance with the same receiver and case, and
 * invokeSuspend runs that copy. Case 7 stands apart: it runs case 6 on the wrapper's dispatcher,
 * turns any outcome or failure into a WorkResult and hands it to the wrapper's queue as an
 * Operation.
 */
package unnamed;

import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.apps.personalcontext.wsi.companion.PccCompanionMessageService;
import com.google.android.apps.personalcontext.wsi.startup.PersistenceService;

import java.util.concurrent.CancellationException;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

/**
 * One suspend-lambda class shared by nineteen bodies. caseIndex picks the body in invokeSuspend
 * and the factory in create. The receiver's runtime type must match what that case casts it to, or
 * invokeSuspend throws ClassCastException. Each body suspends at most once: label 0 means not
 * started, and 1 means resumed with the awaited result as invokeSuspend's argument.
 */
public final class WorkerSuspendContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 1 before the awaited call, not after it, because a suspending call returns at once
     * and the next invokeSuspend must already see 1.
     */
    int label;
    /**
     * Fixed per instance; create passes it on, so a copy runs the same body.
     */
    private final int caseIndex;
    /**
     * The object the chosen body works on, typed only as Object. Each case casts it, and create
     * casts it again to pick the constructor overload for that case.
     */
    final Object receiver;

    /**
     * The constructors differ only in the receiver's declared type, and the arity 2 given to
     * SuspendLambda matches the Function2 it implements. MagicCueNotificationsRepository receivers
     * serve cases 12 and 13, with the array overload going to 13.
     */
    public WorkerSuspendContinuation(MagicCueNotificationsRepository receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    // The trailing array only selects this overload.
    public WorkerSuspendContinuation(MagicCueNotificationsRepository receiver, Continuation completion, int caseIndex, byte[] variant) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(TetherStateReader receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(MagicCueFeatureFlags receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(CoroutineWorker receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(ConstraintTrackingWorker receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(AppStateHolder receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(ResultCollector receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(Flow receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * PccCompanionMessageService receivers serve cases 9 and 10, with the array overload going to
     * 10.
     */
    public WorkerSuspendContinuation(PccCompanionMessageService receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    // The trailing array only selects this overload.
    public WorkerSuspendContinuation(PccCompanionMessageService receiver, Continuation completion, int caseIndex, byte[] variant) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(PersistenceService receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * StoreHolder receivers serve cases 0 and 1, with the array overload going to 1.
     */
    public WorkerSuspendContinuation(StoreHolder receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    // The trailing array only selects this overload.
    public WorkerSuspendContinuation(StoreHolder receiver, Continuation completion, int caseIndex, byte[] variant) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(Loader receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(Refresher receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * WorkerWrapper receivers serve cases 6 and 7, with the array overload going to 7.
     */
    public WorkerSuspendContinuation(WorkerWrapper receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    // The trailing array only selects this overload.
    public WorkerSuspendContinuation(WorkerWrapper receiver, Continuation completion, int caseIndex, byte[] variant) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public WorkerSuspendContinuation(MagicCueEducationTrigger receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create ignores its value argument, so the casts here only check the argument's type; the
        // body itself starts with Unit as its result argument.
        switch (caseIndex) {
            case 0:
            case 1: {
                Boolean token = (Boolean) value;
                // Unboxing makes a null token fail here with NullPointerException before any body
                // runs.
                token.booleanValue();
                return ((WorkerSuspendContinuation) create(token, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Every non-Boolean case needs the value to be a CoroutineScope, even though
                // create then discards it.
                return ((WorkerSuspendContinuation) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, throwOnFailure rethrows a failure delivered in place of a result. Cases then
        // either return the awaited value or drop it and return UNIT.
        // Only case 15 assigns this.
        DependencyProvider startup = null;
        switch (this.caseIndex) {
            // Cases 0 and 1 run the same body, awaiting the store source's current value; they
            // differ only in the constructor overload create uses.
            case 0:
                CoroutineSingletons suspension0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                // The source is fetched from the store on each run. current() is called without
                // this continuation, yet its result is still checked for the suspension marker.
                SuspendableSource source = ((StoreHolder) this.receiver).getSource();
                this.label = 1;
                Object value0 = source.current();
                if (value0 == suspension0) {
                    return suspension0;
                }
                return value0;
            case 1:
                CoroutineSingletons suspension1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                SuspendableSource source1 = ((StoreHolder) this.receiver).getSource();
                this.label = 1;
                Object value1 = source1.current();
                if (value1 == suspension1) {
                    return suspension1;
                }
                return value1;
            // Cases 2 and 3 await the loader or refresher for effect only and return Unit,
            // whatever that call produced.
            case 2:
                CoroutineSingletons suspension2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object loader = this.receiver;
                    this.label = 1;
                    // Only the suspension marker is checked; the loader's own return value is
                    // dropped.
                    if (((Loader) loader).load(this) == suspension2) {
                        return suspension2;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons suspension3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object refresher = this.receiver;
                    this.label = 1;
                    if (((Refresher) refresher).refresh(this) == suspension3) {
                        return suspension3;
                    }
                }
                return Unit.INSTANCE;
            // Cases 4, 5, 6 and 8 return the awaited value itself, so callers get what collect,
            // doWork, runWorker or runConstraintTracking produced.
            case 4:
                CoroutineSingletons suspension4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object collector = this.receiver;
                this.label = 1;
                Object value4 = ((ResultCollector) collector).collect(this);
                if (value4 == suspension4) {
                    return suspension4;
                }
                return value4;
            case 5:
                CoroutineSingletons suspension5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object worker = this.receiver;
                this.label = 1;
                // doWork gets this instance as continuation, so a suspended worker later resumes
                // this body at label 1 with its result.
                Object value5 = ((CoroutineWorker) worker).doWork(this);
                if (value5 == suspension5) {
                    return suspension5;
                }
                return value5;
            case 6:
                CoroutineSingletons suspension6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object host = this.receiver;
                this.label = 1;
                // This is the body case 7 starts through withContext; its value is what case 7
                // casts to WorkResult.
                Object value6 = ((WorkerWrapper) host).runWorker(this);
                if (value6 == suspension6) {
                    return suspension6;
                }
                return value6;
            case 7:
                CoroutineSingletons suspension7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure passed in on first entry is thrown before the try and escapes. One
                // passed in on resume is thrown inside the try and is turned into a WorkResult
                // below.
                WorkResult workResult;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        Object host7 = this.receiver;
                        CoroutineDispatcher dispatcher = ((WorkerWrapper) host7).dispatcher;
                        // Case 6 runs on the wrapper's dispatcher, so runWorker executes there
                        // while this body waits.
                        WorkerSuspendContinuation runTask = new WorkerSuspendContinuation((WorkerWrapper) host7, null, 6);
                        this.label = 1;
                        result = BuildersKt.withContext(dispatcher, runTask, this);
                        if (result == suspension7) {
                            return suspension7;
                        }
                    }
                    // The awaited value must be a WorkResult; otherwise the ClassCastException is
                    // caught below, logged and turned into an error result.
                    workResult = (WorkResult) result;
                } catch (CancelledSignal signal) {
                    workResult = new WorkResultStopped(signal.reason);
                } catch (CancellationException cancelled) {
                    workResult = new WorkResultRetry(0);
                } catch (Throwable error) {
                    String tag = LogTags.TAG;
                    WorkLogger.init();
                    Log.e(tag, "Unexpected error in WorkerWrapper", error);
                    workResult = new WorkResultError(false);
                }
                // Every outcome, including mapped failures, is queued as an Operation on the host.
                // The caller gets future.value, not workResult itself.
                Object queueHost = this.receiver;
                CompletableResult future = new CompletableResult(0);
                Operation operation = new Operation(workResult, future, queueHost, 4);
                ((WorkerWrapper) queueHost).queue.enqueue(operation);
                // future.value is read straight after enqueue, without suspending.
                return future.value;
            case 8:
                CoroutineSingletons suspension8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object tracker = this.receiver;
                this.label = 1;
                Object value8 = ((ConstraintTrackingWorker) tracker).runConstraintTracking(this);
                if (value8 == suspension8) {
                    return suspension8;
                }
                return value8;
            case 9:
                CoroutineSingletons suspension9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // Cases 9 and 10 run the same startup call; the provider's get() must yield a
                    // StartupManager, or the cast throws.
                    StartupManager startupManager = (StartupManager) ((PccCompanionMessageService) this.receiver).getStartupManager().get();
                    this.label = 1;
                    // onStart is awaited for effect, and the body returns Unit once it finishes.
                    if (startupManager.onStart(this) == suspension9) {
                        return suspension9;
                    }
                }
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons suspension10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    StartupManager startupManager = (StartupManager) ((PccCompanionMessageService) this.receiver).getStartupManager().get();
                    this.label = 1;
                    if (startupManager.onStart(this) == suspension10) {
                        return suspension10;
                    }
                }
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons suspension11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object trigger = this.receiver;
                    this.label = 1;
                    // Case 11 awaits armSettingChangeWork for effect only.
                    if (((MagicCueEducationTrigger) trigger).armSettingChangeWork(this) == suspension11) {
                        return suspension11;
                    }
                }
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons suspension12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Both the resumed path and a non-suspending return from collect end in
                // KotlinNothingValueException, so this body never returns a value normally.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    throw new KotlinNothingValueException();
                }
                ResultKt.throwOnFailure(result);
                Object repo12 = this.receiver;
                MagicCueNotificationsRepository repository12;
                // InsightCacheClearer, built around the same repository, is the collector for the
                // sync-enabled flow.
                InsightCacheClearer insightCacheClearer = new InsightCacheClearer(repository12 = (MagicCueNotificationsRepository) repo12);
                this.label = 1;
                if (repository12.getSyncEnabled().collect(insightCacheClearer, this) == suspension12) {
                    return suspension12;
                }
                throw new KotlinNothingValueException();
            case 13:
                CoroutineSingletons suspension13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object repo = this.receiver;
                    this.label = 1;
                    MagicCueNotificationsRepository repository = (MagicCueNotificationsRepository) repo;
                    // Each insight from the repository's insight source goes to a
                    // NotificationsMonitorCollector for the same repository; the body returns Unit
                    // once that collect ends.
                    if (repository.getInsightSource().getInsights().collect(new NotificationsMonitorCollector(repository), this) == suspension13) {
                        return suspension13;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons suspension14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Flow tetherStates = ((TetherStateReader) this.receiver).observeTetherState();
                this.label = 1;
                // first returns the flow's first value; an empty flow makes it throw
                // NoSuchElementException instead.
                Object value14 = FlowKt.first(tetherStates, this);
                if (value14 == suspension14) {
                    return suspension14;
                }
                return value14;
            case 15:
                // Case 15 reads the startupManager property of a PersistenceService, which may be
                // unset.
                CoroutineSingletons suspension15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    DependencyProvider provider = ((PersistenceService) this.receiver).startupManager;
                    // An unset property makes throwUninitializedPropertyAccessException throw, so
                    // startup is not null at the get() below.
                    if (provider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startupManager");
                    } else {
                        startup = provider;
                    }
                    StartupManager startupManager = (StartupManager) startup.get();
                    this.label = 1;
                    if (startupManager.onStart(this) == suspension15) {
                        return suspension15;
                    }
                }
                return Unit.INSTANCE;
            case 16:
                // Case 16 reaches the startup manager through an AppStateHolder field rather than
                // a getter, then makes the same onStart call as cases 9, 10 and 15.
                CoroutineSingletons suspension16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // provider must hold a DependencyProvider whose get() yields a StartupManager, or
                    // these casts throw.
                    StartupManager startupManager = (StartupManager) ((DependencyProvider) ((AppStateHolder) this.receiver).startupManagerProvider).get();
                    this.label = 1;
                    if (startupManager.onStart(this) == suspension16) {
                        return suspension16;
                    }
                }
                return Unit.INSTANCE;
            case 17:
                CoroutineSingletons suspension17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object featureFlags = this.receiver;
                    this.label = 1;
                    // Case 17 awaits the feature flags' loadState for effect and returns Unit.
                    if (((MagicCueFeatureFlags) featureFlags).loadState(this) == suspension17) {
                        return suspension17;
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspension18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Unlike the other cases, throwOnFailure runs before the label test, on fresh and
                // resumed calls alike.
                int label18 = this.label;
                ResultKt.throwOnFailure(result);
                if (label18 == 0) {
                    Object flow = this.receiver;
                    this.label = 1;
                    // Collects the receiver flow with no action per value and returns Unit once it
                    // completes.
                    if (FlowKt.collect((Flow) flow, this) == suspension18) {
                        return suspension18;
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                return new WorkerSuspendContinuation((StoreHolder) this.receiver, completion, 0);
            case 1:
                return new WorkerSuspendContinuation((StoreHolder) this.receiver, completion, 1, null);
            case 2:
                return new WorkerSuspendContinuation((Loader) this.receiver, completion, 2);
            case 3:
                return new WorkerSuspendContinuation((Refresher) this.receiver, completion, 3);
            case 4:
                return new WorkerSuspendContinuation((ResultCollector) this.receiver, completion, 4);
            case 5:
                return new WorkerSuspendContinuation((CoroutineWorker) this.receiver, completion, 5);
            case 6:
                return new WorkerSuspendContinuation((WorkerWrapper) this.receiver, completion, 6);
            case 7:
                return new WorkerSuspendContinuation((WorkerWrapper) this.receiver, completion, 7, null);
            case 8:
                return new WorkerSuspendContinuation((ConstraintTrackingWorker) this.receiver, completion, 8);
            case 9:
                return new WorkerSuspendContinuation((PccCompanionMessageService) this.receiver, completion, 9);
            case 10:
                return new WorkerSuspendContinuation((PccCompanionMessageService) this.receiver, completion, 10, null);
            case 11:
                return new WorkerSuspendContinuation((MagicCueEducationTrigger) this.receiver, completion, 11);
            case 12:
                return new WorkerSuspendContinuation((MagicCueNotificationsRepository) this.receiver, completion, 12);
            case 13:
                return new WorkerSuspendContinuation((MagicCueNotificationsRepository) this.receiver, completion, 13, null);
            case 14:
                return new WorkerSuspendContinuation((TetherStateReader) this.receiver, completion, 14);
            case 15:
                return new WorkerSuspendContinuation((PersistenceService) this.receiver, completion, 15);
            case 16:
                return new WorkerSuspendContinuation((AppStateHolder) this.receiver, completion, 16);
            case 17:
                return new WorkerSuspendContinuation((MagicCueFeatureFlags) this.receiver, completion, 17);
            // Any index from 18 up lands here and is copied as 18.
            default:
                return new WorkerSuspendContinuation((Flow) this.receiver, completion, 18);
        }
    }
}
