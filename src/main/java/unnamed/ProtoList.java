/*
 * A list for a repeated message field that can be changed until makeImmutable is called. After
 * that call every change throws UnsupportedOperationException, and there is no way back. Reads
 * work in both states. modCount is raised on structural changes so that AbstractList's iterators
 * fail fast.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/** Repeated field of a message: modifiable until its message is built. */
public class ProtoList<E> extends AbstractList<E> implements RandomAccess {
    private final List<E> items;
    private boolean modifiable = true;

    public ProtoList() {
        items = new ArrayList<>();
    }

    public ProtoList(Collection<? extends E> from) {
        // The constructor copies the collection, so later changes to the source do not reach this
        // list.
        items = new ArrayList<>(from);
    }

    public final boolean isModifiable() {
        return modifiable;
    }

    /**
     * A one-way switch: no method sets modifiable back to true.
     */
    public final void makeImmutable() {
        modifiable = false;
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        // AbstractList's add(E) and addAll call this method, so they too throw once the list is
        // immutable.
        checkModifiable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        checkModifiable();
        // set replaces an element without changing the size, so modCount is left unchanged.
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        checkModifiable();
        // modCount is raised before the removal, so it changes even when the index is out of range
        // and remove throws.
        modCount++;
        return items.remove(index);
    }
}
