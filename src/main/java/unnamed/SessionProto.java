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

    private SessionProto() {
        EmptyProtoList emptyProtoList = EmptyProtoList.INSTANCE;
        this.tags = emptyProtoList;
        this.extras = emptyProtoList;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", ContentProto.class, "", EntryListProto.class, ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new SessionProto();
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
            return GeneratedMessageLite.parserFor(SessionProto.class);
        }
    }
}
