/*
 * A protobuf-lite message with one boolean, educationNotificationPosted, and a bit field. The
 * class registers a default instance as it loads, and dynamicMethod serves the schema, new
 * instances, builders, the default or a parser.
 */
package unnamed;

public final class FlagProto extends GeneratedMessageLite implements ProtoMessage {
    public static final FlagProto DEFAULT_INSTANCE;
    public boolean educationNotificationPosted;
    /**
     * SetEnabledContinuation sets bit 1 here whenever it writes educationNotificationPosted.
     */
    public int bitField0_;

    static {
        FlagProto flagProto = new FlagProto();
        DEFAULT_INSTANCE = flagProto;
        GeneratedMessageLite.registerDefaultInstance(FlagProto.class, flagProto);
    }

    private FlagProto() {
    }

    /**
     * The argument is ignored; dynamicMethod creates instances through this constructor.
     */
    public FlagProto(int marker) {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // dynamicMethod(5) gives operation 4, a new MessageBuilder over DEFAULT_INSTANCE;
        // SetEnabledContinuation relies on this mapping.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new FlagProto(0);
        } else {
            if (operation == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (operation == 5) {
                return DEFAULT_INSTANCE;
            }
            if (operation != 6) {
                return null;
            }
            return GeneratedMessageLite.parserFor(FlagProto.class);
        }
    }
}
