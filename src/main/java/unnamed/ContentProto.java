/*
 * A protobuf-lite message with a list of entries and an ActionProto header. One default instance
 * is made and registered when the class loads, and dynamicMethod serves the schema, instances,
 * builders, the default and a parser through numbered requests.
 */
package unnamed;

public final class ContentProto extends GeneratedMessageLite implements ProtoMessage {
    public static final ContentProto DEFAULT_INSTANCE;
    public ProtoList entries;
    public int bitField;
    public ActionProto header ;

    static {
        ContentProto contentProto = new ContentProto();
        DEFAULT_INSTANCE = contentProto;
        GeneratedMessageLite.registerDefaultInstance(ContentProto.class, contentProto);
    }

    /**
     * The entries list starts as the shared EmptyProtoList rather than null; header stays null
     * until set.
     */
    private ContentProto() {
        this.entries = EmptyProtoList.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 3 gives operation 2 and returns MessageInfo, whose array references
        // CountProto.class; method 4 creates a new ContentProto.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", "", CountProto.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new ContentProto();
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
            return GeneratedMessageLite.parserFor(ContentProto.class);
        }
    }
}
