/*
 * Keeps the caller's list itself, so changes to it show in iterators made afterwards.
 */
package unnamed;

import java.util.List;

/** A StringSource holding its strings in a list. */
public final class StringStore implements StringSource {
  final List<String> values;

  public StringStore(List<String> values) {
    this.values = values;
  }
}
