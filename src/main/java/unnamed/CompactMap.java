package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A read-only map built from an array of alternating keys and values. */
public final class CompactMap extends AbstractMap {
  private final Map map;

  private CompactMap(Map map) {
    this.map = map;
  }

  public static CompactMap create(int size, Object[] keysAndValues, Object unused) {
    Map map = new LinkedHashMap();
    for (int i = 0; i < size; i++) {
      map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
    }
    return new CompactMap(Collections.unmodifiableMap(map));
  }

  @Override
  public final Object get(Object key) {
    return map.get(key);
  }

  @Override
  public final Set entrySet() {
    return map.entrySet();
  }
}
