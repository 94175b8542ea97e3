package unnamed;

import java.util.concurrent.Executor;

public final class DelegatingSupplier implements aqx {

    private final ara mProvider;
    private final int mId;

    public DelegatingSupplier(ara provider, int i) {
        this.mId = i;
        this.mProvider = provider;
    }

    // Builds the dependency selected by mId from the wrapped provider's value.
    @Override
    public final Object a() {
        Object ac;
        switch (this.mId) {
            case 0:
                Executor mExecutor = (Executor) this.mProvider.a();
                mExecutor.getClass();
                ac = bew.g(bew.k(mExecutor));
                break;
            case 1: {
                mExecutor = (Executor) this.mProvider.a();
                mExecutor.getClass();
                ac = bew.g(bew.k(mExecutor));
                break;
            }
            default: {
                InboundCompanionMessageDispatcher dispatcher =
                        (InboundCompanionMessageDispatcher) this.mProvider.a();
                ac = new DispatcherMessageFlow(dispatcher);
                break;
            }
        }
        return ac;
    }
}
