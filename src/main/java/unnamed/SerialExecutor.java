/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private Runnable active;
    private final Executor delegate;
    private final ArrayDeque tasks;
    private final Object lock;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Under the lock, takes the oldest queued task, records it as active and hands it to the
     * delegate; an empty queue leaves active null.
     */
    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable next = (Runnable) this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.delegate.execute(next);
            }
        }
    }

    @Override
    public final void execute(Runnable task) {
        synchronized (this.lock) {
            // Each task is wrapped with a reference back to this executor and queued; it is
            // dispatched here only when nothing is active.
            this.tasks.offer(new RunnableWrapper(task, this, 3));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
