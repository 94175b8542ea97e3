package unnamed;

/** Links the core builder back to the server builder and to the holder of the finished binder. */
public final class ServerWiring {
    public final Object builderRef;
    public final Object binder;

    public ServerWiring(Object builderRef, Object binder) {
        this.builderRef = builderRef;
        this.binder = binder;
    }
}
