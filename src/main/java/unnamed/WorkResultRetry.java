/*
 * A WorkResult outcome whose int reason is fixed at construction.
 */
package unnamed;

/** The run was cancelled and is to be retried. */
public final class WorkResultRetry extends WorkResult {
    public final int reason;

    public WorkResultRetry(int reason) {
        this.reason = reason;
    }
}
