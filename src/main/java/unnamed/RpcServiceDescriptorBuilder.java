/*
 * Collects method descriptors in order. The first method added determines the service name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the methods of one service. */
public final class RpcServiceDescriptorBuilder {
    final List<RpcMethodDescriptor> methods = new ArrayList<>();

    public void addMethod(RpcMethodDescriptor method) {
        methods.add(method);
    }
}
