package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Base of a service implementation: the coroutine context its calls run in. */
public abstract class ServiceBase {
    public final CoroutineContext context;

    protected ServiceBase(CoroutineContext context) {
        this.context = context;
    }
}
