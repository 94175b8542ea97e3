/*
 * A running RPC server; shutdown returns a server object.
 */
package unnamed;

/** A running RPC server. */
public abstract class RpcServer {
    public abstract RpcServer shutdown();
}
