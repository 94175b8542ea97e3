/*
 * Iterable view of strings from a StringSource. iterator casts the source to StringStore and wraps
 * it in a StringIteratorImpl, and convert casts each value to String.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterable implements ConvertibleIterable {
   private final int variant;
   final StringSource source;

   public StringIterable(StringSource source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object convert(Object value) {
      // Both branches perform the same cast, so variant does not change the result; a non-String
      // value throws ClassCastException.
      switch (this.variant) {
         case 0:
            return (String) value;
         default:
            return (String) value;
      }
   }

   @Override
   public final Iterator iterator() {
      StringSource source = this.source;
      switch (this.variant) {
         case 0:
            // The source must be a StringStore, or the cast throws ClassCastException for every
            // variant.
            return new StringIteratorImpl((StringStore) source);
         default:
            return new StringIteratorImpl((StringStore) source);
      }
   }
}
