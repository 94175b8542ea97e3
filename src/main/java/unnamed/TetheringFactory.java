package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TetheringFactory implements DependencyProvider {
    private final DependencyProvider executorProvider;
    private final DependencyProvider contextProvider;

    public TetheringFactory(DependencyProvider executor, DependencyProvider context) {
        this.executorProvider = executor;
        this.contextProvider = context;
    }

    @Override
    public final TetherStateReader get() {

        return new TetherStateReader((Executor) this.executorProvider.get(), ((ContextProvider) this.contextProvider).get());
    }
}
