/*
 * Performs a read-transform-write cycle on a StoreHolder. It reads the current DataHolder with
 * readData(true, ...), runs a TransformStep in the given coroutine context through withContext,
 * checks that the read value was not changed in place, and writes the transformed value only when
 * it differs. state keeps the read holder across suspensions, and newValue keeps the written value
 * so the resume at label 4 can return it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

final class DataStoreUpdateContinuation extends SuspendLambda implements Function1<Object, Object> {
    Object state;
    Object newValue;
    int label;
    final StoreHolder store;
    final CoroutineContext scope;
    final Function2 transform;

    public DataStoreUpdateContinuation(StoreHolder store, CoroutineContext scope, Function2 transform, Continuation completion) {
        super(1, completion);
        this.store = store;
        this.scope = scope;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p1) {
        return new DataStoreUpdateContinuation(this.store, this.scope, this.transform, (Continuation) p1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object holder;
        verify: {
            runTransform: {
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(p1);
                        StoreHolder store = this.store;
                        WorkerSuspendContinuation readVersion = new WorkerSuspendContinuation(store, null, 0);
                        this.label = 1;
                        // A resume at label 1 brings the DataHolder delivered by this read; both
                        // ways continue below, where it is kept in state.
                        p1 = store.readData(true, readVersion, this);
                        if (p1 == suspension) {
                            return suspension;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(p1);
                        break;
                    case 2:
                        holder = this.state;
                        ResultKt.throwOnFailure(p1);
                        break runTransform;
                    case 3:
                        holder = this.state;
                        ResultKt.throwOnFailure(p1);
                        break verify;
                    default:
                        Object written = this.newValue;
                        ResultKt.throwOnFailure(p1);
                        return written;
                }
                DataHolder snapshot = (DataHolder) p1;
                this.state = snapshot;
                this.label = 2;
                holder = snapshot;
                // On this path the TransformStep receives a null Snapshot.
                p1 = null;
            }
            TransformStep step = new TransformStep(this.store, (Snapshot) p1, this.transform, (DataHolder) holder, null, 1);
            this.state = holder;
            this.label = 3;
            p1 = BuildersKt.withContext(this.scope, step, this);
            if (p1 == suspension) {
                return suspension;
            }
        }
        DataHolder current = (DataHolder) holder;
        Object currentStateFromDisk = current.value;
        // The holder's valueHash is compared with the value's current hashCode, a null value
        // counting as 0. For example, a value read with hash 42 whose hashCode is now 43 was
        // changed in place and fails here.
        if ((currentStateFromDisk != null ? currentStateFromDisk.hashCode() : 0) != current.valueHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
        // areEqual treats two nulls as equal, so a transform that returns an equal value skips the
        // write and has that value returned directly.
        if (!Intrinsics.areEqual(currentStateFromDisk, p1)) {
            StoreHolder storeHolder = this.store;
            // The holder is released and the value kept for the label-4 resume, which returns it
            // once writeData completes.
            this.state = null;
            this.newValue = p1;
            this.label = 4;
            if (storeHolder.writeData(p1, true, this) == suspension) {
                return suspension;
            }
        }
        return p1;
    }
}
