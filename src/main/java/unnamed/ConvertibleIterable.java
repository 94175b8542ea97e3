/*
 * Gives converters one shared contract: iteration plus single-value conversion.
 */
package unnamed;

/** An Iterable that also converts one raw value to the element type. */
public interface ConvertibleIterable extends Iterable {
  Object convert(Object value);
}
