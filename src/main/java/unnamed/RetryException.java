package unnamed;

import java.util.concurrent.CancellationException;

/** A worker run interrupted for a reason; the run is resolved as a failure with it (WorkManager internals). */
public final class RetryException extends CancellationException {
    public final int reason;

    public RetryException(int reason) {
        this.reason = reason;
    }
}
