/*
 * A placeholder whose resolve always throws UnsupportedOperationException and ignores both
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Resolves a worker's result (WorkManager internals; never created here). */
public final class ResultCoordinator {
    public Object resolve(Object value, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
