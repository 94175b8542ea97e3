/*
 * Forwards each value, as it arrives and in order, to the producer's channel via
 * ChannelSendSupport.trySend; nothing is buffered or filtered here.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/** WorkManager internals: forwards each value of a tracker to a channel. */
public final class ValueListener {
    public final ConstraintController holder;
    public final ProducerScope sink;

    public ValueListener(ConstraintController holder, ProducerScope sink) {
        this.holder = holder;
        this.sink = sink;
    }

    public final void onValue(Object value) {
        ChannelSendSupport.trySend(sink, value);
    }
}
