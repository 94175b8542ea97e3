/*
 * Runs the security check for one call: it passes the caller's uid and the service name to the
 * policy and returns the policy's status unchanged.
 */
package unnamed;

/** Per-call check the server builder installs: the caller must pass the service's security policy. */
public final class SecurityPolicyCheck {
    public RpcStatus authorize(ServerCallHandle call, String service, ServerSecurityPolicy policy) {
        return policy.checkAuthorization(call.uid, service);
    }
}
