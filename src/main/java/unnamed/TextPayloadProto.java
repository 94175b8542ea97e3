/*
 * A protobuf-lite message with title, body and footer strings, each starting as "", and a bit
 * field. The class creates and registers one default instance as it loads, and dynamicMethod
 * answers numbered runtime requests with the schema, a new instance, a builder, the default or a
 * parser.
 */
package unnamed;

public final class TextPayloadProto extends GeneratedMessageLite implements ProtoMessage {
    public static final TextPayloadProto DEFAULT_INSTANCE;
    public int bitField;
    public String title = "";
    public String body = "";
    public String footer = "";

    static {
        TextPayloadProto defaultInstance = new TextPayloadProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextPayloadProto.class, defaultInstance);
    }

    private TextPayloadProto() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Example: dynamicMethod(6) gives operation 5 and returns the shared DEFAULT_INSTANCE;
        // numbers outside 3 to 7 return null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] types = {"", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", types);
        } else if (operation == 3) {
            return new TextPayloadProto();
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
            return GeneratedMessageLite.parserFor(TextPayloadProto.class);
        }
    }
}
