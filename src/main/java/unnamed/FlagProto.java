package unnamed;

public final class FlagProto extends GeneratedMessageLite implements ProtoMessage {
    public static final FlagProto DEFAULT_INSTANCE;
    public boolean enabled;
    public int bitField0_;

    static {
        FlagProto flagProto = new FlagProto();
        DEFAULT_INSTANCE = flagProto;
        GeneratedMessageLite.registerDefaultInstance(FlagProto.class, flagProto);
    }

    private FlagProto() {
    }

    public FlagProto(int i) {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new FlagProto(0);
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
            return GeneratedMessageLite.parserFor(FlagProto.class);
        }
    }
}
