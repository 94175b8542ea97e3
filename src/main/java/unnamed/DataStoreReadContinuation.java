/*
 * Packs three unrelated one-argument suspend bodies into one class, chosen by a caseIndex fixed at
 * construction. Body 0 calls a two-argument suspend function with a holder's value. Body 1 reads a
 * snapshot from a StoreHolder, through a locked block when the request lists items and through
 * readData otherwise, then maps it with the store's mapper. Body 2 asks a Source to populate
 * itself with a TransformCoroutine. invoke copies the current instance into a fresh one for each
 * run, and invokeSuspend resumes the chosen body according to label.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DataStoreReadContinuation extends SuspendLambda implements Function1<Object, Object> {
    int label;
    /**
     * Selects the body: 0 for the Function2 constructor, 1 for the ReadRequest one and 2 for the
     * Source one, as long as callers pass the matching index. invoke and invokeSuspend cast first
     * and second to that body's types and throw ClassCastException on a mismatch.
     */
    private final int caseIndex;
    final Object first;
    final Object second;

    public DataStoreReadContinuation(ReadRequest request, StoreHolder store, Continuation completion, int caseIndex) {
        super(1, completion);
        this.caseIndex = caseIndex;
        this.first = request;
        this.second = store;
    }

    /**
     * The slots are swapped here: the source goes in second and the transform in first, which is
     * the order case 2 of invoke and invokeSuspend reads back.
     */
    public DataStoreReadContinuation(Source source, Function1 transform, Continuation completion, int caseIndex) {
        super(1, completion);
        this.caseIndex = caseIndex;
        this.second = source;
        this.first = transform;
    }

    public DataStoreReadContinuation(Function2 transform, DataHolder snapshot, Continuation completion, int caseIndex) {
        super(1, completion);
        this.caseIndex = caseIndex;
        this.first = transform;
        this.second = snapshot;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                Continuation completion0 = (Continuation) p1;
                return new DataStoreReadContinuation((Function2) this.first, (DataHolder) this.second, completion0, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                Object request1 = this.first;
                StoreHolder holder1 = (StoreHolder) this.second;
                Continuation completion1 = (Continuation) p1;
                return new DataStoreReadContinuation((ReadRequest) request1, holder1, completion1, 1).invokeSuspend(Unit.INSTANCE);
            default:
                Continuation completion2 = (Continuation) p1;
                return new DataStoreReadContinuation((Source) this.second, (Function1) this.first, completion2, 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons suspension0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(p1);
                        Function2 suspendFunction0 = (Function2) this.first;
                        DataHolder snapshot0 = (DataHolder) this.second;
                        this.label = 1;
                        // If the function returns without suspending, its value is returned at
                        // once; otherwise label 1 makes the resume return the delivered value.
                        p1 = suspendFunction0.invoke(snapshot0.value, this);
                        if (p1 == suspension0) {
                            return suspension0;
                        }
                        break;
                    default:
                        ResultKt.throwOnFailure(p1);
                        break;
                }
                return p1;
            case 1:
                CoroutineSingletons suspension1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                DataHolder snapshot1 = null;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(p1);
                        StoreHolder store = (StoreHolder) this.second;
                        // Version reader handed to either read path: a case-1
                        // WorkerSuspendContinuation on the same store, whose body awaits the store
                        // source's current value.
                        WorkerSuspendContinuation readVersion = new WorkerSuspendContinuation(store, null, 1, null);
                        ReadRequest request0 = (ReadRequest) this.first;
                        List items = request0.items;
                        // A null or empty item list takes the plain readData path with false as
                        // its flag, and only a non-empty list runs a LockedReadBlock through the
                        // source. The two paths set labels 2 and 1 so a resume lands on a matching
                        // branch, though both branches just cast the delivered value to a
                        // DataHolder.
                        if (items != null && !items.isEmpty()) {
                            SuspendableSource source1 = store.getSource();
                            LockedReadBlock block1 = new LockedReadBlock(store, readVersion, request0, null);
                            this.label = 2;
                            p1 = source1.execute(block1, this);
                            if (p1 == suspension1) {
                                return suspension1;
                            }
                        } else {
                            this.label = 1;
                            p1 = store.readData(false, readVersion, this);
                            if (p1 == suspension1) {
                                return suspension1;
                            }
                        }
                        snapshot1 = (DataHolder) p1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(p1);
                        snapshot1 = (DataHolder) p1;
                        break;
                    default:
                        ResultKt.throwOnFailure(p1);
                        snapshot1 = (DataHolder) p1;
                        break;
                }
                // All three paths meet here, so the mapper runs whether or not the read suspended.
                return ((StoreHolder) this.second).mapper.map(snapshot1);
            default:
                CoroutineSingletons suspension2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(p1);
                        Source source2 = (Source) this.second;
                        Function1 suspendTransform2 = (Function1) this.first;
                        // The transform is wrapped in a case-1 TransformCoroutine tied to the same
                        // source before populate is called.
                        TransformCoroutine request2 = new TransformCoroutine(source2, null, suspendTransform2, 1, null);
                        this.label = 1;
                        p1 = source2.populate(request2, this);
                        if (p1 == suspension2) {
                            return suspension2;
                        }
                        break;
                    default:
                        ResultKt.throwOnFailure(p1);
                        break;
                }
                return p1;
        }
    }
}
