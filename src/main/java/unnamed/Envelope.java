/*
 * A protobuf-lite message carrying an untyped payload, an int kind, a TimestampMessage and an int
 * bits, whose info array also names Batch. The static block builds the single default instance,
 * stores it and registers it; dynamicMethod returns that instance for the default, builder and
 * info requests.
 */
package unnamed;

public final class Envelope extends GeneratedMessageLite implements ProtoMessage {
    public static final Envelope DEFAULT_INSTANCE;

    public Object payload;
    public int bits;
    public int kind;
    public TimestampMessage timestamp;

    @Override
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 2: {
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    Batch.class};
                return new MessageInfo(Envelope.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Envelope();
            }
            case 4: {
                return new MessageBuilder(Envelope.DEFAULT_INSTANCE);
            }
            case 5: {
                return Envelope.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Envelope.class);
            }
        }
        return null;
    }

    static {
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, envelope);
    }

    /**
     * Only kind is set explicitly, to 0; payload and timestamp stay null and bits stays 0 by Java
     * defaults.
     */
    private Envelope() {
        this.kind = 0;
    }
}
