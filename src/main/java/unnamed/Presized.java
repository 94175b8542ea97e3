/*
 * Factory methods for collections sized in advance for a known number of entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Collections sized for a known number of entries. */
public final class Presized {
  private Presized() {}

  public static List newList(int size) {
    return new ArrayList(size);
  }

  public static LinkedHashMap newLinkedMap(int size) {
    // Sizes the map so it holds size entries under LinkedHashMap's default load factor of 0.75
    // without resizing. For example, 2 gives 3, 6 gives 8, and 10 gives 14.
    return new LinkedHashMap(size < 3 ? size + 1 : (int) Math.ceil(size / 0.75));
  }
}
