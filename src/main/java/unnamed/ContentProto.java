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

    private ContentProto() {
        this.entries = EmptyProtoList.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", CountProto.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ContentProto();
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
            return GeneratedMessageLite.parserFor(ContentProto.class);
        }
    }
}
