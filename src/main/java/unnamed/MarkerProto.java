/*
 * A protobuf-lite message with one value field chosen by valueCase and no bit field. Its default
 * instance is created and registered during class loading, and dynamicMethod answers numbered
 * runtime requests with the schema, new instances, builders, the default or a parser.
 */
package unnamed;

public final class MarkerProto extends GeneratedMessageLite implements ProtoMessage {
    public static final MarkerProto DEFAULT_INSTANCE;
    /**
     * valueCase starts at 0 while value is null.
     */
    public int valueCase = 0;
    public Object value;

    static {
        MarkerProto markerProto = new MarkerProto();
        DEFAULT_INSTANCE = markerProto;
        GeneratedMessageLite.registerDefaultInstance(MarkerProto.class, markerProto);
    }

    private MarkerProto() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 4 gives operation 3 and a new MarkerProto; numbers outside 3 to 7 give null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new MarkerProto();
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
            return GeneratedMessageLite.parserFor(MarkerProto.class);
        }
    }
}
