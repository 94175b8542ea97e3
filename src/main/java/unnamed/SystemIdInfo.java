package unnamed;

/** The system job recorded for a work request (WorkManager internals). */
public final class SystemIdInfo {
    /** The system job id. */
    public Integer systemId;
}
