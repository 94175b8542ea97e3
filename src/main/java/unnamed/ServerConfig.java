package unnamed;

import java.util.List;
import java.util.function.Supplier;

/** Transport settings of a binder server. */
public final class ServerConfig {
    public ServerSecurityPolicy securityPolicy;
    public Supplier executor;
    public List streamTracers;
}
