package unnamed;

public final class AttachmentProto extends GeneratedMessageLite implements ProtoMessage {
    public static final AttachmentProto DEFAULT_INSTANCE;
    public int bitField;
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
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", TextPayloadProto.class, ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new AttachmentProto();
        } else {
            if (i2 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            return GeneratedMessageLite.parserFor(AttachmentProto.class);
        }
    }
}
