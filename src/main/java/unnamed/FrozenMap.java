/*
 * Copies alternating key and value slots into a LinkedHashMap and exposes it read-only. get looks
 * up the copy, and entrySet wraps it unmodifiable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map in insertion order; a key given twice is refused. */
public final class FrozenMap extends AbstractMap {
    private final Map entries = new LinkedHashMap();

    FrozenMap(Object[] keysAndValues, int size) {
        for (int i = 0; i < size; i++) {
            // A non-null result from put means the key was already present, so with keys a, b, a
            // the third put throws.
            if (entries.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + keysAndValues[2 * i]);
            }
        }
    }

    public static FrozenMap create(int size, Object[] keysAndValues, Object unused) {
        return new FrozenMap(keysAndValues, size);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
