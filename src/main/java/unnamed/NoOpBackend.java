/*
 * A single shared logger backend, created when the class loads, that does nothing.
 */
package unnamed;

/** A logger backend that does nothing. */
public final class NoOpBackend {
  public static final NoOpBackend instance = new NoOpBackend();
}
