/*
 * Appends every element of an Iterable to a List in iteration order, keeping duplicates.
 */
package unnamed;

import java.util.List;

/** List helpers for the converters. */
public final class ListUtil {
    private ListUtil() {
    }

    public static void copyAll(Iterable source, List target) {
        for (Object item : source) {
            target.add(item);
        }
    }
}
