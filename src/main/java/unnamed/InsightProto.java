/*
 * A protobuf-lite message with an id string, a payload selected by payloadCase, and lists of
 * events and markers. A single default instance is built and registered when the class loads.
 * dynamicMethod returns the schema, fresh instances, builders, the default or a parser for each
 * numbered request.
 */
package unnamed;

public final class InsightProto extends GeneratedMessageLite implements ProtoMessage {
    public static final InsightProto DEFAULT_INSTANCE;
    public int bitField;
    /**
     * payloadCase starts at 0 while payload is null.
     */
    public int payloadCase = 0;
    public String id = "";
    public Object payload;
    public ProtoList events;
    public ProtoList markers;

    static {
        InsightProto insightProto = new InsightProto();
        DEFAULT_INSTANCE = insightProto;
        GeneratedMessageLite.registerDefaultInstance(InsightProto.class, insightProto);
    }

    /**
     * Both lists start as the same shared EmptyProtoList, so neither is null on a fresh instance.
     */
    private InsightProto() {
        EmptyProtoList emptyProtoList = EmptyProtoList.INSTANCE;
        this.markers = emptyProtoList;
        this.events = emptyProtoList;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 3 gives operation 2; that array references EventProto, CallInsightProto,
        // ActionProto, SessionProto and MarkerProto. Method 6 returns DEFAULT_INSTANCE.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", "", "", "", EventProto.class, CallInsightProto.class, ActionProto.class, SessionProto.class, "", MarkerProto.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new InsightProto();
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
            return GeneratedMessageLite.parserFor(InsightProto.class);
        }
    }
}
