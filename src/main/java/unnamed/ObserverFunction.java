/*
 * Adapts three kinds of receiver to a single Function1. The kind field decides whether invoke
 * forwards a request to InsightsService.observeInsights, snapshots a Loader's observers under its
 * lock, or passes a Throwable on to another Function1. The three constructors differ only in the
 * reflective owner, name and signature metadata they hand to FunctionReferenceImpl; the caller's
 * kind value, not the constructor chosen, drives dispatch.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;

// Function reference that dispatches to one of three kinds of bound receiver.
public final class ObserverFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * 0 selects observeInsights, 1 selects invalidated-table handling, and any other value
     * forwards a Throwable.
     */
    private final int kind;

    public ObserverFunction(Object receiver, int kind) {
        super(1, receiver, InsightsService.class, "observeInsights", "observeInsights(Lcom/google/android/apps/personalcontext/delegateduidataservice/api/ObserveInsightsRequest;)Lkotlinx/coroutines/flow/Flow;", 0);
        this.kind = kind;
    }

    public ObserverFunction(Object receiver, int kind, char[] marker) {
        super(1, receiver, Function1.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.kind = kind;
    }

    public ObserverFunction(Object receiver, int kind, byte[] marker) {
        super(1, receiver, Loader.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                Set tables = (Set) value;
                tables.getClass();
                Loader loader = (Loader) this.receiver;
                ReentrantLock lock = loader.lock;
                // The observer map's values are copied to a list while the lock is held, and
                // iteration runs only after unlocking; with an empty map the call returns Unit.
                lock.lock();
                Iterable observers;
                try {
                    observers = CollectionsKt.toList(loader.observerMap.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = observers.iterator();
                if (iterator.hasNext()) {
                    ObserverEntry observer = (ObserverEntry) iterator.next();
                    throw null;
                }
                return Unit.INSTANCE;
            case 0:
                // A null request fails at getClass() with a NullPointerException before the
                // service is reached.
                RequestMessage request = (RequestMessage) value;
                request.getClass();
                return ((InsightsService) this.receiver).observeInsights(request);
            default:
                // Any kind other than 0 or 1 lands here, so value must be a Throwable or the cast
                // fails.
                Throwable throwable = (Throwable) value;
                ((Function1) this.receiver).invoke(throwable);
                return Unit.INSTANCE;
        }
    }
}
