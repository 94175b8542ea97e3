/*
 * Another WorkResult outcome; its int reason never changes after construction.
 */
package unnamed;

/** The run was stopped with a reason. */
public final class WorkResultStopped extends WorkResult {
    public final int reason;

    public WorkResultStopped(int reason) {
        this.reason = reason;
    }
}
