/*
 * Gives a worker run the default dispatcher and a queue that runs each operation synchronously on
 * the enqueuing thread, in call order.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The worker wrapper of the inlined WorkManager code; this app's work runs through the androidx.work stand-in. */
public final class WorkerWrapper {
    /** Runs queued operations at once. */
    public static final class OperationQueue {
        public void enqueue(Operation operation) {
            // An exception thrown by the operation propagates to the caller of enqueue.
            operation.run();
        }
    }

    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public final OperationQueue queue = new OperationQueue();

    public Object runWorker(Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
