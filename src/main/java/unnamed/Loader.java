/*
 * Holds state shared by table observers: a lock, an observer map that keeps insertion order, and a
 * counter.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Table observers, guarded by lock, and a count of pending refreshes. */
public final class Loader {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map observerMap = new LinkedHashMap();
    public final AtomicInteger count = new AtomicInteger();

    public Object load(Continuation continuation) {
        // Only raises the count; the continuation is not used, so load never suspends and always
        // returns Unit.
        this.count.incrementAndGet();
        return Unit.INSTANCE;
    }
}
