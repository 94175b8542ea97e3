/*
 * Runs one of seven suspend blocks chosen by variant, each tied to one owner object. Variants 0
 * and 1 check a transaction for invalidation and refresh a Refresher inside an immediate
 * transaction. Variants 2, 3, 5 and 6 bridge a constraint tracker, a companion message listener, a
 * secure setting and a tether client into producer channels. Variant 4 collects a combined tether
 * and sync-enabled flow for the notifications repository. invoke asks create for a fresh instance
 * whose data holds the receiver argument, then starts it. Each channel block registers a listener
 * and then suspends in awaitClose with a cleanup object that runs when the channel closes.
 */
package unnamed;

import android.database.SQLException;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Variant 0 is the only block with three states: 0 checks invalidation, 1 resumes after that check
 * and 2 resumes after the transaction. Every other block suspends at most once.
 */
public final class MultiStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the block in invoke, invokeSuspend and create; values 0 to 5 have their own cases
     * and any other value runs the tether block, which create rebuilds with 6.
     */
    private final int variant;
    int state;
    /**
     * The object the block works on; its type depends on the constructor used and is recast in
     * each case.
     */
    final Object owner;
    /**
     * The receiver passed to invoke, copied in by create. Variant 0 also uses it to carry the
     * Transaction across its first suspension.
     */
    Object data;

    public MultiStateCoroutine(Refresher dao, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        owner = dao;
    }

    // The trailing array only selects this overload; it is never read.
    public MultiStateCoroutine(Refresher dao, Continuation continuation, int arg, byte[] marker) {
        super(2, continuation);
        variant = arg;
        owner = dao;
    }

    public MultiStateCoroutine(ConstraintController holder, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        owner = holder;
    }

    public MultiStateCoroutine(CompanionMessageListenerImpl listener, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        owner = listener;
    }

    public MultiStateCoroutine(MagicCueNotificationsRepository repo, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        owner = repo;
    }

    public MultiStateCoroutine(MagicCueFeatureFlags holder, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        owner = holder;
    }

    public MultiStateCoroutine(TetherStateReader reader, Continuation continuation, int arg) {
        super(2, continuation);
        variant = arg;
        owner = reader;
    }

    /**
     * Casts the receiver to the type the variant expects, which fails with ClassCastException on a
     * mismatch. It then builds a fresh instance through create and starts it with Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.variant) {
            case 0:
                return ((MultiStateCoroutine) create((Transaction) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MultiStateCoroutine) create((Query) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiStateCoroutine) create((ProducerScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MultiStateCoroutine) create((ProducerScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MultiStateCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MultiStateCoroutine) create((ProducerScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MultiStateCoroutine) create((ProducerScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object refreshed;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Transaction database;
                // State 0 asks whether the transaction is invalidated. State 1 is the resumption
                // of that check, and any other state is the resumption after runInTransaction.
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        database = (Transaction) this.data;
                        // The transaction is written back to data so that, if isInvalidated
                        // suspends, the state-1 branch can read it again before opening the
                        // transaction.
                        this.data = database;
                        this.state = 1;
                        result = database.isInvalidated();
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    case 1:
                        database = (Transaction) this.data;
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        // A transaction failure arrives here as the result. An SQLException from
                        // it becomes an empty set; anything else propagates.
                        try {
                            ResultKt.throwOnFailure(result);
                            return (Set) result;
                        } catch (SQLException e) {
                            return EmptySet.INSTANCE;
                        }
                }
                // An invalidated database yields an empty set without opening a transaction.
                if (((Boolean) result).booleanValue()) {
                    return EmptySet.INSTANCE;
                }
                // Database errors while reading yield an empty set.
                try {
                    TransactionMode transactionMode = TransactionMode.IMMEDIATE;
                    // The inner block is a variant-1 instance for the same Refresher, built with
                    // no continuation; it refreshes from the Query it is invoked with.
                    MultiStateCoroutine coroutine = new MultiStateCoroutine((Refresher) this.owner, null, 1, null);
                    // State 2 does not read data, so the transaction reference is dropped before
                    // suspending.
                    this.data = null;
                    this.state = 2;
                    // Runs in IMMEDIATE mode. A result that comes back at once is returned as a
                    // Set; a suspended call comes back through the default state branch.
                    result = database.runInTransaction(transactionMode, coroutine, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return (Set) result;
                } catch (SQLException e) {
                    return EmptySet.INSTANCE;
                }
            case 1:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        Query query = (Query) this.data;
                        this.state = 1;
                        // Passes the query to Refresher.refresh and returns its value directly. If
                        // refresh suspends, the value is returned later by the default branch.
                        refreshed = ((Refresher) this.owner).refresh(query, this);
                        if (refreshed == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return refreshed;
                    default:
                        ResultKt.throwOnFailure(result);
                        return result;
                }
            case 2:
                // data is read before the state switch, but only the state-0 branch uses it.
                ProducerScope valueSink = (ProducerScope) this.data;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // The listener is bound to the controller and the producer channel, so
                        // values it receives go into that channel.
                        ValueListener listener = new ValueListener((ConstraintController) this.owner, valueSink);
                        ConstraintTracker listenerState = ((ConstraintController) this.owner).state;
                        // Adding the listener, the first-listener setup and the first delivery all
                        // happen while holding the tracker's lock. Other code that takes the same
                        // lock cannot interleave with these steps.
                        synchronized (listenerState.lock) {
                            LinkedHashSet listeners = listenerState.listeners;
                            // A listener already in the set is neither added again nor sent the
                            // current value.
                            if (listeners.add(listener)) {
                                // Only the first listener triggers computing the value and calling
                                // dispatchChanges. A later listener simply receives the value the
                                // tracker already holds.
                                if (listeners.size() == 1) {
                                    listenerState.value = listenerState.computeValue();
                                    WorkLogger.init();
                                    int level = ConstraintTracker.LOG_LEVEL;
                                    listenerState.getClass().getSimpleName();
                                    Objects.toString(listenerState.value);
                                    listenerState.dispatchChanges();
                                }
                                // Each newly added listener immediately gets the current value, so
                                // the channel starts with a value instead of waiting for the next
                                // change.
                                listener.onValue(listenerState.value);
                            }
                        }
                        // The cleanup, built from the owner and this listener, runs when the
                        // channel closes or the producer is cancelled. data is cleared because the
                        // resumed branch does not read it.
                        AwaitCloseCleanup block = new AwaitCloseCleanup(this.owner, listener, 0);
                        this.data = null;
                        this.state = 1;
                        if (ProduceKt.awaitClose(valueSink, block, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    default:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                }
            case 3:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        ProducerScope messageSink = (ProducerScope) this.data;
                        CompanionMessageListenerImpl messageListener = (CompanionMessageListenerImpl) this.owner;
                        CompanionMessageForwarder messageForwarder = new CompanionMessageForwarder(messageListener, messageSink);
                        Executor executor = messageListener.executor;
                        // Registers the forwarder with the device manager so that its callbacks
                        // run on the listener's executor; the integer argument is passed as given.
                        messageListener.deviceManager.addOnMessageReceivedListener(executor, 1132488551, messageForwarder);
                        // The remover holds the same forwarder, so the cleanup run by awaitClose
                        // works on exactly the listener added above.
                        ListenerRemover remover = new ListenerRemover(messageListener, messageForwarder);
                        this.state = 1;
                        if (ProduceKt.awaitClose(messageSink, remover, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    default:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                }
            case 4:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        Object scope = this.data;
                        MagicCueNotificationsRepository repository = (MagicCueNotificationsRepository) this.owner;
                        // Launched as a child of the caller's scope, so it runs alongside the
                        // collection below and is cancelled with that scope.
                        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkerSuspendContinuation(repository, null, 12));
                        // A holder that starts out null and is shared with the toggler across
                        // emissions.
                        Ref.ObjectRef flag = new Ref.ObjectRef();
                        Flow tetherFlow = repository.getTetherStateReader().observeTetherState();
                        BooleanAndCombiner and = new BooleanAndCombiner(null, 1, null);
                        // Tether state and the sync-enabled flag are merged by BooleanAndCombiner,
                        // and distinctUntilChanged drops repeats. For example, combined values
                        // true, true, false reach the toggler as true, false.
                        Flow enabledFlow = FlowKt.distinctUntilChanged(FlowKt.combine(tetherFlow, repository.getSyncEnabled(), and));
                        MonitoringToggler toggler = new MonitoringToggler(flag, (CoroutineScope) scope, repository);
                        this.state = 1;
                        // Collection suspends until the combined flow completes or the scope is
                        // cancelled; the block then returns Unit.
                        if (enabledFlow.collect(toggler, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    default:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                }
            case 5:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        ProducerScope settingSink = (ProducerScope) this.data;
                        // Watches only this one secure-setting URI; the false argument excludes
                        // changes to descendant URIs.
                        Uri uri = Settings.Secure.getUriFor("magicCueSyncEnabled");
                        // A Handler on the main looper makes the observer's callbacks run on the
                        // main thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        Object holder = this.owner;
                        MagicCueFeatureFlags featureFlags = (MagicCueFeatureFlags) holder;
                        SettingContentObserver contentObserver = new SettingContentObserver(settingSink, featureFlags, handler);
                        featureFlags.context.getContentResolver().registerContentObserver(uri, false, contentObserver);
                        // The cleanup, built from the flags holder and this observer, runs when
                        // the channel closes.
                        AwaitCloseCleanup action = new AwaitCloseCleanup(holder, contentObserver, 3);
                        this.state = 1;
                        if (ProduceKt.awaitClose(settingSink, action, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    default:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                }
            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // state is read before throwOnFailure. A non-zero state means the block is
                // resuming from awaitClose, so it just completes.
                int tetherState = this.state;
                ResultKt.throwOnFailure(result);
                if (tetherState == 0) {
                    ProducerScope tetherSink = (ProducerScope) this.data;
                    TetherCapabilityListener tetherListener = new TetherCapabilityListener(tetherSink);
                    TetherStateReader reader = (TetherStateReader) this.owner;
                    Executor tetherExecutor = reader.executor;
                    // The listener wraps the channel and is registered on the reader's executor.
                    // TetherListenerRemover holds that same listener and runs when the channel
                    // closes.
                    reader.getTetherClient().addTetherStateChangeListener(tetherExecutor, tetherListener);
                    TetherListenerRemover tetherRemover = new TetherListenerRemover(reader, tetherListener);
                    this.state = 1;
                    if (ProduceKt.awaitClose(tetherSink, tetherRemover, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a fresh instance for the same owner and variant and stores the invoke argument in
     * data. Variant 1 uses the marker overload with a null array.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MultiStateCoroutine job;
        switch (this.variant) {
            case 0:
                job = new MultiStateCoroutine((Refresher) this.owner, continuation, 0);
                job.data = value;
                return job;
            case 1:
                job = new MultiStateCoroutine((Refresher) this.owner, continuation, 1, null);
                job.data = value;
                return job;
            case 2:
                job = new MultiStateCoroutine((ConstraintController) this.owner, continuation, 2);
                job.data = value;
                return job;
            case 3:
                job = new MultiStateCoroutine((CompanionMessageListenerImpl) this.owner, continuation, 3);
                job.data = value;
                return job;
            case 4:
                job = new MultiStateCoroutine((MagicCueNotificationsRepository) this.owner, continuation, 4);
                job.data = value;
                return job;
            case 5:
                job = new MultiStateCoroutine((MagicCueFeatureFlags) this.owner, continuation, 5);
                job.data = value;
                return job;
            default:
                job = new MultiStateCoroutine((TetherStateReader) this.owner, continuation, 6);
                job.data = value;
                return job;
        }
    }
}
