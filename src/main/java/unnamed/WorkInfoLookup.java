package unnamed;

/** Finds the system job recorded for a work id (WorkManager internals). */
public interface WorkInfoLookup {
    WorkInfoRecord find(String workId);
}
