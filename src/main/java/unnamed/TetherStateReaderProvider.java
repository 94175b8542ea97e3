/*
 * Each get() pulls an Executor and the context from their providers at that moment and builds a
 * new TetherStateReader, so nothing is cached and every caller gets its own reader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TetherStateReaderProvider implements DependencyProvider {
    private final DependencyProvider executorProvider;
    private final DependencyProvider contextProvider;

    public TetherStateReaderProvider(DependencyProvider executorProvider, DependencyProvider contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final TetherStateReader get() {

        return new TetherStateReader((Executor) this.executorProvider.get(), ((ContextProvider) this.contextProvider).get());
    }
}
