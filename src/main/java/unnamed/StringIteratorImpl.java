/*
 * Wraps one iterator taken from the store's list at construction; strings come in list order, and
 * remove() keeps Iterator's throwing default.
 */
package unnamed;

import java.util.Iterator;

/** Iterates the strings of a StringStore. */
final class StringIteratorImpl implements Iterator<String> {
  private final Iterator<String> values;

  StringIteratorImpl(StringStore store) {
    this.values = store.values.iterator();
  }

  @Override
  public boolean hasNext() {
    return values.hasNext();
  }

  @Override
  public String next() {
    return values.next();
  }
}
