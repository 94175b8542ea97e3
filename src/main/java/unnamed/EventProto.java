package unnamed;

public final class EventProto extends GeneratedMessageLite implements ProtoMessage {
    public static final EventProto DEFAULT_INSTANCE;
    public Object payload;
    public String label = "";
    public int bitField;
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
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", LabelProto.class, AttachmentProto.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new EventProto();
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
            return GeneratedMessageLite.parserFor(EventProto.class);
        }
    }
}
