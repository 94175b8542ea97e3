package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

public final class DelegatingSupplier implements DependencyProvider {

    private final DependencyProvider mProvider;
    private final int mId;

    public DelegatingSupplier(DependencyProvider provider, int i) {
        this.mId = i;
        this.mProvider = provider;
    }

    // Builds the dependency selected by mId from the wrapped provider's value.
    @Override
    public final Object get() {
        Object ac;
        switch (this.mId) {
            case 0:
                Executor mExecutor = (Executor) this.mProvider.get();
                mExecutor.getClass();
                ac = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(mExecutor));
                break;
            case 1: {
                mExecutor = (Executor) this.mProvider.get();
                mExecutor.getClass();
                ac = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(mExecutor));
                break;
            }
            default: {
                InboundCompanionMessageDispatcher dispatcher =
                        (InboundCompanionMessageDispatcher) this.mProvider.get();
                ac = new DispatcherMessageFlow(dispatcher);
                break;
            }
        }
        return ac;
    }
}
