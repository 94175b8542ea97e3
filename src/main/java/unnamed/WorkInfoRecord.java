package unnamed;

/** The system job recorded for a work request (WorkManager internals). */
public final class WorkInfoRecord {
    /** The system job id. */
    public Integer attempt;
}
