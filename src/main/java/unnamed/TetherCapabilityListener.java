/*
 * An IntConsumer that turns each reported version into a boolean, true when
 * TetherStateReader.supportedVersions lacks it, and passes that boolean to the wrapped
 * ProducerScope through ChannelSendSupport.trySend.
 */
package unnamed;



import java.util.function.IntConsumer;
import kotlinx.coroutines.channels.ProducerScope;

public final class TetherCapabilityListener implements IntConsumer {
    public final ProducerScope target;

    public TetherCapabilityListener(ProducerScope target) {
        this.target = target;
    }

    @Override
    public final void accept(int version) {
        // Example: a version missing from supportedVersions sends true, and a listed one sends
        // false.
        boolean unsupported = !TetherStateReader.supportedVersions.contains(version);
        ChannelSendSupport.trySend(target, unsupported);
    }

    @Override
    public final IntConsumer andThen(IntConsumer after) {
        return IntConsumer.super.andThen(after);
    }
}
