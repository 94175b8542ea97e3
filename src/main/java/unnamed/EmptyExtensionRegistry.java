/*
 * Offers one shared, stateless registry; the private constructor stops others being made.
 */
package unnamed;

/** The empty extension registry: the stored messages have no extensions. */
public final class EmptyExtensionRegistry {
    public static final EmptyExtensionRegistry INSTANCE = new EmptyExtensionRegistry();

    private EmptyExtensionRegistry() {
    }
}
