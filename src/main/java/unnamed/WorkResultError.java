/*
 * One WorkResult outcome; the reschedule flag is fixed at construction and read directly.
 */
package unnamed;

/** The run ended with an unexpected error; reschedule says whether it is rescheduled. */
public final class WorkResultError extends WorkResult {
    public final boolean reschedule;

    public WorkResultError(boolean reschedule) {
        this.reschedule = reschedule;
    }
}
