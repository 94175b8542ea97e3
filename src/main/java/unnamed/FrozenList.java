/*
 * Backs an immutable list with an array and a count, and refuses nulls when built. copyOf returns
 * a FrozenList argument as it is and copies anything else through toArray. fromArray wraps the
 * given array without copying.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/** An immutable list with no null elements. */
public final class FrozenList extends AbstractList implements RandomAccess {
    private final Object[] elements;
    private final int size;

    private FrozenList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public static FrozenList copyOf(Collection source) {
        if (source instanceof FrozenList) {
            return (FrozenList) source;
        }
        Object[] elements = source.toArray();
        return fromArray(elements, elements.length);
    }

    /** Wraps the first count slots of the array, which the caller no longer changes. */
    public static FrozenList fromArray(Object[] elements, int count) {
        // Only the first count slots are checked, so later slots may hold anything. A count above
        // the array length throws from subList.
        validateElements(Arrays.asList(elements).subList(0, count));
        return new FrozenList(elements, count);
    }

    public static void validateElements(List elements) {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    @Override
    public Object get(int index) {
        // Only the upper bound is checked here; a negative index throws
        // ArrayIndexOutOfBoundsException from the array access.
        if (index >= size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
