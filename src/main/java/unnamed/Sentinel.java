/*
 * Provides one shared instance, and the private constructor means no other instance can exist.
 */
package unnamed;

/** The "no migration" entry of a store's migration list; it never changes the stored data. */
public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
