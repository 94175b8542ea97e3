package unnamed;

/**
 * A protobuf-lite message that links a DetailsProto (metadata) and a TitleProto (details) under a
 * bit field. Its default instance is built and registered when the class initialises, and
 * dynamicMethod returns the schema, new instances, builders, the default instance or a parser,
 * depending on the request number.
 */
public final class CallInsightProto extends GeneratedMessageLite implements ProtoMessage {
    public static final CallInsightProto DEFAULT_INSTANCE;
    public int bitField;
    /**
     * Both message fields stay null until they are set.
     */
    public DetailsProto metadata;
    public TitleProto details;

    static {
        CallInsightProto callInsightProto = new CallInsightProto();
        DEFAULT_INSTANCE = callInsightProto;
        GeneratedMessageLite.registerDefaultInstance(CallInsightProto.class, callInsightProto);
    }

    private CallInsightProto() {
    }

    /**
     * The parameter is unused; it gives dynamicMethod a public way to construct the message.
     */
    public CallInsightProto(int marker) {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Example: dynamicMethod(7) gives operation 6 and returns the parser for CallInsightProto;
        // numbers outside 3 to 7 give null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new CallInsightProto(0);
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
            return GeneratedMessageLite.parserFor(CallInsightProto.class);
        }
    }
}
