package unnamed;



import java.util.function.IntConsumer;

public final class TetherCapabilityListener implements IntConsumer {
    public final MessageSink target;

    public TetherCapabilityListener(MessageSink messageSink) {
        this.target = messageSink;
    }

    @Override
    public final void accept(int version) {
        boolean unsupported = !TetherStateReader.supportedVersions.contains(version);
        target.deliver(unsupported);
    }

    @Override
    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer.super.andThen(intConsumer);
    }
}
