package unnamed;

import java.util.function.IntConsumer;

public final class TetherListenerRemover implements ListenerCleanup {
    public final TetherStateReader owner;
    public final IntConsumer listener;

    public TetherListenerRemover(TetherStateReader tetherStateReader, IntConsumer intConsumer) {
        this.owner = tetherStateReader;
        this.listener = intConsumer;
    }

    @Override
    public final Object run() {
        this.owner.getTetherClient().removeTetherStateChangeListener(this.listener);
        return UnitResult.INSTANCE;
    }
}
