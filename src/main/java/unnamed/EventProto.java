/*
 * A protobuf-lite message with a label, a kind, a timestamp and an untyped payload object. A
 * single default instance is created and registered at class load, and dynamicMethod answers the
 * runtime's numbered requests for the schema, new instances, builders, the default or a parser.
 */
package unnamed;

public final class EventProto extends GeneratedMessageLite implements ProtoMessage {
    public static final EventProto DEFAULT_INSTANCE;
    /**
     * Starts as null, and the schema array names LabelProto and AttachmentProto among its entries.
     */
    public Object payload;
    public String label = "";
    public int bitField;
    /**
     * kind begins at 0 and label at "".
     */
    public int kind = 0;
    public int timestamp;

    static {
        EventProto eventProto = new EventProto();
        DEFAULT_INSTANCE = eventProto;
        GeneratedMessageLite.registerDefaultInstance(EventProto.class, eventProto);
    }

    private EventProto() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Example: dynamicMethod(4) gives operation 3 and a new EventProto; values outside 3 to 7
        // return null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", "", "", "", LabelProto.class, AttachmentProto.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new EventProto();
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
            return GeneratedMessageLite.parserFor(EventProto.class);
        }
    }
}
