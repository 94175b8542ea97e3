/*
 * A Function0 that, when invoked, unregisters the stored IntConsumer from the owner's tether
 * client and returns Unit.
 */
package unnamed;

import java.util.function.IntConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TetherListenerRemover implements Function0 {
    public final TetherStateReader owner;
    public final IntConsumer listener;

    public TetherListenerRemover(TetherStateReader owner, IntConsumer listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // The client is fetched from owner at call time, not cached when the remover is built.
        this.owner.getTetherClient().removeTetherStateChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
