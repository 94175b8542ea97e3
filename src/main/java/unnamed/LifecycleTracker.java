/*
 * Keeps a service's current state and, on each moveTo, notifies the registered observers in the
 * order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The lifecycle state of a service and the observers told of each change. */
public final class LifecycleTracker {
    /**
     * Marked volatile so readers see the newest state without taking the lock.
     */
    public volatile LifecycleState state = LifecycleState.INITIALIZED;
    private final List<ServerStopObserver> observers = new ArrayList<>();

    public synchronized void addObserver(ServerStopObserver observer) {
        observers.add(observer);
    }

    public void moveTo(LifecycleState newState) {
        List<ServerStopObserver> current;
        synchronized (this) {
            state = newState;
            // The observers are copied under the lock and called outside it. An observer can
            // therefore add observers without failing the loop, and one added during a
            // notification first hears the next change.
            current = new ArrayList<>(observers);
        }
        for (ServerStopObserver observer : current) {
            observer.onStateChanged(newState);
        }
    }
}
