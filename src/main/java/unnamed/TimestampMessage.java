/*
 * A protobuf-lite message of seconds and nanos, which TimeConversions.toInstant turns into an
 * Instant; loading the class registers DEFAULT_INSTANCE with the runtime.
 */
package unnamed;

public final class TimestampMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();
    public long seconds;
    public int nanos;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    private TimestampMessage() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Each supported number returns one object: message info, a new empty message, a builder,
        // the default instance or a parser; any other number gives null.
        switch (method - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new TimestampMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(TimestampMessage.class);
            default:
                return null;
        }
    }
}
