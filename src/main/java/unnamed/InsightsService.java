/*
 * Extends ServiceBase with EmptyCoroutineContext. The no-argument constructor delegates to the
 * marker constructor, which ignores its argument, and ObserverFunction kind 0 calls
 * observeInsights on an instance of this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public class InsightsService extends ServiceBase {
    public InsightsService() {
        this((byte[]) null);
    }

    public InsightsService(byte[] marker) {
        super(EmptyCoroutineContext.INSTANCE);
    }

    public Object deleteInsights(ResponseMessage request, Continuation completion) {
        throw null;
    }

    public Flow observeInsights(RequestMessage request) {
        throw null;
    }
}
