package unnamed;

import java.util.Map;

/** A service descriptor with its method bindings by full method name. */
public final class ServiceBinding {
    public final RpcServiceDescriptor descriptor;
    public final Map methods;

    public ServiceBinding(RpcServiceDescriptor descriptor, Map methods) {
        this.descriptor = descriptor;
        this.methods = methods;
    }
}
