/*
 * Keyed by the id WorkSpec.generationalId gives, which is the plain work id.
 */
package unnamed;

/** Finds the system job recorded for a work id (WorkManager internals). */
public interface SystemIdInfoLookup {
    SystemIdInfo find(String workId);
}
