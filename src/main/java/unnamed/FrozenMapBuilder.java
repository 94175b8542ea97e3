/*
 * Collects pairs side by side in one array, with the key at 2i and the value at 2i+1. It hands the
 * first size pairs to FrozenMap, which rejects repeated keys.
 */
package unnamed;

import java.util.Arrays;

/** Builds a {@link FrozenMap} in insertion order. */
public final class FrozenMapBuilder {
    private Object[] keysAndValues;
    public int size;

    public FrozenMapBuilder(int expectedSize) {
        keysAndValues = new Object[2 * expectedSize];
    }

    public void ensureCapacity(int minCapacity) {
        // expandedCapacity counts in pairs, so the array length is halved going in and doubled
        // coming out.
        int capacity = Checks.expandedCapacity(keysAndValues.length / 2, minCapacity);
        if (capacity * 2 > keysAndValues.length) {
            keysAndValues = Arrays.copyOf(keysAndValues, capacity * 2);
        }
    }

    public FrozenMapBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        ensureCapacity(size + 1);
        keysAndValues[2 * size] = key;
        keysAndValues[2 * size + 1] = value;
        size++;
        return this;
    }

    public FrozenMap build() {
        return new FrozenMap(keysAndValues, size);
    }
}
