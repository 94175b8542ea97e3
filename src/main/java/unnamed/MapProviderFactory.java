/*
 * Calls every provider again on each get and returns a new map, so values are never cached and
 * keys keep the providers' insertion order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides a read-only map whose values are the values of the given providers. */
public final class MapProviderFactory implements DependencyProvider {
  public static final int MARKER = 0;
  private final LinkedHashMap providers;

  public MapProviderFactory(LinkedHashMap providers) {
    this.providers = providers;
  }

  @Override
  public final Map get() {
    Map map = new LinkedHashMap();
    for (Object entry : providers.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      map.put(e.getKey(), ((DependencyProvider) e.getValue()).get());
    }
    // Callers get a view that throws UnsupportedOperationException on change. The backing map is
    // not kept anywhere else, so the view cannot change under them.
    return Collections.unmodifiableMap(map);
  }
}
