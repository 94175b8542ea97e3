/*
 * Holds one fixed element: iteration yields it once, size always reports 1, and inherited contains
 * and equals work through that iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** A read-only set of one element. */
public final class SingletonSet extends AbstractSet {
  private final Object element;

  public SingletonSet(Object element) {
    this.element = element;
  }

  public final Iterator entryIterator() {
    // Each call builds a fresh iterator whose remove throws, so the element can never be removed.
    return Collections.singleton(element).iterator();
  }

  @Override
  public final Iterator iterator() {
    return entryIterator();
  }

  @Override
  public final int size() {
    return 1;
  }
}
