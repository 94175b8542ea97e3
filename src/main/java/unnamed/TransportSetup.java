/*
 * Both fields are volatile because TransportBinder reads them on binder threads while other
 * threads set them; shutdown() is one-way, and the listener is never cleared.
 */
package unnamed;

/** The binder transport of a server: its binder and the listener it feeds once started. */
public final class TransportSetup {
    public final ServerConfig config;
    public final TransportBinder transport = new TransportBinder(this);
    volatile TransportListener listener;
    volatile boolean shutdown;

    public TransportSetup(ServerConfig config) {
        this.config = config;
    }

    /** Starts serving: calls arriving from now on go to the listener. */
    public void register(TransportListener listener) {
        this.listener = listener;
    }

    public void shutdown() {
        shutdown = true;
    }
}
