/*
 * A protobuf-lite message with text and description strings, both starting as "", and a bit field.
 * The class registers a default instance on load, and dynamicMethod maps numbered requests to the
 * schema, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class LabelProto extends GeneratedMessageLite implements ProtoMessage {
    public static final LabelProto DEFAULT_INSTANCE;
    public int bitField;
    public String text = "";
    public String description = "";

    static {
        LabelProto labelProto = new LabelProto();
        DEFAULT_INSTANCE = labelProto;
        GeneratedMessageLite.registerDefaultInstance(LabelProto.class, labelProto);
    }

    private LabelProto() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Example: dynamicMethod(7) gives operation 6, the LabelProto parser; dynamicMethod(1)
        // gives operation 0 and returns null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new LabelProto();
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
            return GeneratedMessageLite.parserFor(LabelProto.class);
        }
    }
}
