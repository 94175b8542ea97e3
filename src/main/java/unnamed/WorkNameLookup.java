/*
 * A work id can map to several unique names, hence a list.
 */
package unnamed;

import java.util.List;

/** Finds the unique names of a work id (WorkManager internals). */
public interface WorkNameLookup {
    List<String> find(String workId);
}
