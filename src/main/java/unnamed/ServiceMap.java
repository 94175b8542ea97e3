package unnamed;

import java.util.HashMap;

/** Service bindings by service name. */
public final class ServiceMap {
    public final HashMap entries = new HashMap();
}
