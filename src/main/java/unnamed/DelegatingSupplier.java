/*
 * Adapts another DependencyProvider: get() reads the wrapped provider's value and turns it into an
 * object chosen by the fixed id. Ids 0 and 1 expect an Executor and yield a coroutine scope on it,
 * while any other id expects an InboundCompanionMessageDispatcher and yields a
 * DispatcherMessageFlow around it. Nothing is cached, so each call asks the provider again and
 * builds a new result.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

public final class DelegatingSupplier implements DependencyProvider {

    private final DependencyProvider mProvider;
    private final int mId;

    public DelegatingSupplier(DependencyProvider provider, int id) {
        this.mId = id;
        this.mProvider = provider;
    }

    // Builds the dependency selected by mId from the wrapped provider's value.
    @Override
    public final Object get() {
        Object dependency;
        switch (this.mId) {
            case 0:
                Executor executor = (Executor) this.mProvider.get();
                // Calling getClass() on a null executor throws NullPointerException here, before
                // any scope is built around it.
                executor.getClass();
                dependency = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executor));
                break;
            case 1: {
                executor = (Executor) this.mProvider.get();
                executor.getClass();
                dependency = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executor));
                break;
            }
            default: {
                // A provider value of any other type fails this cast with ClassCastException.
                InboundCompanionMessageDispatcher dispatcher =
                        (InboundCompanionMessageDispatcher) this.mProvider.get();
                dependency = new DispatcherMessageFlow(dispatcher);
                break;
            }
        }
        return dependency;
    }
}
