package unnamed;

import android.os.Process;
import java.util.Map;

/** Caller policies by service name; a service without a policy only serves its own uid. */
public final class ServerSecurityPolicy {
    private final Map policies;

    public ServerSecurityPolicy(Map policies) {
        this.policies = policies;
    }

    public RpcStatus checkAuthorization(int uid, String service) {
        CallerPolicy policy = (CallerPolicy) policies.get(service);
        if (policy != null) {
            return policy.checkAuthorization(uid);
        }
        return uid == Process.myUid() ? RpcStatus.OK : RpcStatus.PERMISSION_DENIED.withDescription("Rejected by the default policy");
    }
}
