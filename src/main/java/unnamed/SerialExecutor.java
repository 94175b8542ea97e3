package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private Runnable active;
    private final Executor delegate;
    private final ArrayDeque tasks;
    private final Object lock;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Clears active when the queue is empty, so the next execute starts its task directly.
     */
    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.offer(new RunnableWrapper(runnable, this, 3));
            // Tasks run one at a time in submission order. A task waits in the queue while another
            // is active.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
