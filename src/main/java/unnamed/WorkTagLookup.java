/*
 * A work id can carry several tags, returned together as a list.
 */
package unnamed;

import java.util.List;

/** Finds the tags of a work id (WorkManager internals). */
public interface WorkTagLookup {
    List<String> find(String workId);
}
