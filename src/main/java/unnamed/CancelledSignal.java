/*
 * An unchecked CancellationException that carries an int stop reason and has no message or cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A worker stopped for a recorded reason (WorkManager internals). */
public final class CancelledSignal extends CancellationException {
    public final int reason;

    public CancelledSignal(int reason) {
        this.reason = reason;
    }
}
