/*
 * Constructing it wires a ServerCoreBuilder to this setup and to the binder holder; built starts
 * false.
 */
package unnamed;

/** Builds one binder server: the transport settings plus the core builder. */
public final class BinderServerSetup {
    public final ServerConfig config = new ServerConfig();
    public final ServerCoreBuilder builder;
    public boolean built;

    public BinderServerSetup(ChannelConfig channelConfig, BinderHolder binder) {
        builder = new ServerCoreBuilder(new ServerWiring(this, binder));
    }
}
