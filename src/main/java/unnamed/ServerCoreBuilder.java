package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.logging.Logger;

/** Collects the services, call listeners and executor of a server core. */
public final class ServerCoreBuilder {
    public static final Logger logger = Logger.getLogger(ServerCoreBuilder.class.getName());
    public final ServiceMap services = new ServiceMap();
    public final List listeners = new ArrayList();
    /**
     * Defaults to a method reference, so DefaultExecutors.shared runs only when the supplier is
     * called.
     */
    public Supplier executorRef = DefaultExecutors::shared;
    public final List executors = new ArrayList();
    public final List extraTracers = new ArrayList();
    public final ServerWiring wiring;
    public boolean tracingEnabled;
    public boolean statsEnabled;
    public boolean traceEnabled;
    public boolean censusEnabled;

    public ServerCoreBuilder(ServerWiring wiring) {
        this.wiring = wiring;
    }
}
