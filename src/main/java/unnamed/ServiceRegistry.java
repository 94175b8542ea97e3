package unnamed;

/** Registry of optional server plugins; the binder server uses none. */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public static ServiceRegistry instance() {
        return INSTANCE;
    }

    public void ensureInit() {}
}
