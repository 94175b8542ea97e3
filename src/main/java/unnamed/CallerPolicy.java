/*
 * An implementation returns an RpcStatus, and an OK status means the uid may call.
 */
package unnamed;

/** Decides whether a calling uid may use a service. */
public interface CallerPolicy {
    RpcStatus checkAuthorization(int uid);
}
