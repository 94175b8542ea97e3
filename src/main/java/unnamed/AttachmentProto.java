/*
 * A protobuf-lite message with a name string, a list of items and a count. A single registered
 * default instance is created at class load, and dynamicMethod supplies the schema, fresh
 * instances, builders, the default instance and a parser on request.
 */
package unnamed;

public final class AttachmentProto extends GeneratedMessageLite implements ProtoMessage {
    public static final AttachmentProto DEFAULT_INSTANCE;
    public int bitField;
    /**
     * The name starts as "" and items as the shared EmptyProtoList, so a newly built instance
     * holds no null in these two fields.
     */
    public String name = "";
    public ProtoList items = EmptyProtoList.INSTANCE;
    public int count;

    static {
        AttachmentProto attachmentProto = new AttachmentProto();
        DEFAULT_INSTANCE = attachmentProto;
        GeneratedMessageLite.registerDefaultInstance(AttachmentProto.class, attachmentProto);
    }

    private AttachmentProto() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 3 maps to operation 2, the schema, whose array references TextPayloadProto.class;
        // method 7 maps to operation 6, the parser.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", "", TextPayloadProto.class, ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new AttachmentProto();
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
            return GeneratedMessageLite.parserFor(AttachmentProto.class);
        }
    }
}
