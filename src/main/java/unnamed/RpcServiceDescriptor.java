/*
 * Describes one service with its methods. The service name is the first method's full name up to
 * its last '/'.
 */
package unnamed;

import java.util.List;

/** A service: its name (the full method names' part before '/') and its methods. */
public final class RpcServiceDescriptor {
    public final String name;
    public final List methods;

    public RpcServiceDescriptor(RpcServiceDescriptorBuilder builder) {
        methods = FrozenList.copyOf(builder.methods);
        String fullName = builder.methods.get(0).fullName;
        // For "pkg.Service/Call" the name is "pkg.Service". An empty builder throws
        // IndexOutOfBoundsException at the line above, and a name without '/' makes substring
        // throw.
        name = fullName.substring(0, fullName.lastIndexOf('/'));
    }
}
