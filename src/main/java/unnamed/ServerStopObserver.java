package unnamed;

/** Shuts the server down when its service is destroyed. */
public final class ServerStopObserver {
    private final RpcServer server;
    private final int kind;

    public ServerStopObserver(RpcServer server, int kind) {
        this.server = server;
        this.kind = kind;
    }

    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            server.shutdown();
        }
    }
}
