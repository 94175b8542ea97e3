package unnamed;

public final class CallInsightProto extends GeneratedMessageLite implements ProtoMessage {
    public static final CallInsightProto DEFAULT_INSTANCE;
    public int bitField;
    public DetailsProto metadata;
    public TitleProto details;

    static {
        CallInsightProto callInsightProto = new CallInsightProto();
        DEFAULT_INSTANCE = callInsightProto;
        GeneratedMessageLite.registerDefaultInstance(CallInsightProto.class, callInsightProto);
    }

    private CallInsightProto() {
    }

    public CallInsightProto(int i) {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new CallInsightProto(0);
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
            return GeneratedMessageLite.parserFor(CallInsightProto.class);
        }
    }
}
