/*
 * A placeholder whose collect always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Collects a worker's result (WorkManager internals; never created here). */
public final class ResultCollector {
    public Object collect(Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
