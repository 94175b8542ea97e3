/*
 * A protobuf-lite message with two lists, tags and extras, and an ActionProto status. A default
 * instance is created and registered at class load. dynamicMethod answers numbered requests with
 * the schema, a new SessionProto, a builder, the default or a parser.
 */
package unnamed;

public final class SessionProto extends GeneratedMessageLite implements ProtoMessage {
    public static final SessionProto DEFAULT_INSTANCE;
    public int bitField;
    public ProtoList tags;
    public ActionProto status;
    public ProtoList extras;

    static {
        SessionProto sessionProto = new SessionProto();
        DEFAULT_INSTANCE = sessionProto;
        GeneratedMessageLite.registerDefaultInstance(SessionProto.class, sessionProto);
    }

    /**
     * tags and extras share the one EmptyProtoList instance at first; status stays null until
     * assigned.
     */
    private SessionProto() {
        EmptyProtoList emptyProtoList = EmptyProtoList.INSTANCE;
        this.tags = emptyProtoList;
        this.extras = emptyProtoList;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 3 gives operation 2; its array references ContentProto.class and
        // EntryListProto.class. Method 7 gives the parser, and other numbers give null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] types = {"", "", ContentProto.class, "", EntryListProto.class, ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", types);
        } else if (operation == 3) {
            return new SessionProto();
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
            return GeneratedMessageLite.parserFor(SessionProto.class);
        }
    }
}
