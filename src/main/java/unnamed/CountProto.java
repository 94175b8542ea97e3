package unnamed;

public final class CountProto extends GeneratedMessageLite implements ProtoMessage {
    public static final CountProto DEFAULT_INSTANCE;
    public int bitField;
    public int count;
    public ActionProto source;

    static {
        CountProto countProto = new CountProto();
        DEFAULT_INSTANCE = countProto;
        GeneratedMessageLite.registerDefaultInstance(CountProto.class, countProto);
    }

    private CountProto() {
    }

    public CountProto(int i) {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new CountProto(0);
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
            return GeneratedMessageLite.parserFor(CountProto.class);
        }
    }
}
