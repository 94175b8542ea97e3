/*
 * Supplies an empty root coroutine context and a cached thread pool that is created lazily and
 * then reused by every caller of shared().
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The server's default coroutine context and its shared pool of daemon threads "rpc-server-N". */
public final class DefaultExecutors {
    public static final CoroutineContext root = EmptyCoroutineContext.INSTANCE;
    private static ExecutorService shared;

    private DefaultExecutors() {}

    /**
     * synchronized keeps two first callers from each creating a pool. The threads are daemons, so
     * they never keep the JVM alive. The counter numbers them from 0, as in rpc-server-0.
     */
    public static synchronized Executor shared() {
        if (shared == null) {
            AtomicInteger count = new AtomicInteger();
            shared =
                Executors.newCachedThreadPool(
                    runnable -> {
                        Thread thread = new Thread(runnable, "rpc-server-" + count.getAndIncrement());
                        thread.setDaemon(true);
                        return thread;
                    });
        }
        return shared;
    }
}
