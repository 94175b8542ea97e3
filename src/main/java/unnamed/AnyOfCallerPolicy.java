/*
 * Combines several caller policies, asking them in array order and stopping at the first one that
 * allows the uid.
 */
package unnamed;

/** Any-of caller policy: the first policy that allows the caller wins. */
public final class AnyOfCallerPolicy implements CallerPolicy {
    private final CallerPolicy[] policies;

    public AnyOfCallerPolicy(CallerPolicy[] policies) {
        this.policies = policies;
    }

    @Override
    public RpcStatus checkAuthorization(int uid) {
        // An empty array returns this default. Otherwise, when every policy denies, the last
        // policy's status is returned instead.
        RpcStatus status = RpcStatus.PERMISSION_DENIED;
        for (CallerPolicy policy : policies) {
            status = policy.checkAuthorization(uid);
            if (status.isOk()) {
                break;
            }
        }
        return status;
    }
}
