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
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new LabelProto();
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
            return GeneratedMessageLite.parserFor(LabelProto.class);
        }
    }
}
