/*
 * The capacity argument is ignored, and every instance holds nothing.
 */
package unnamed;

/** Call metadata; the binder wire form carries none, so it stays empty. */
public final class Headers {
    public Headers(int capacity) {}
}
