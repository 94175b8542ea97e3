package unnamed;

public final class InsightProto extends ListFactory implements ProtoMessageType {
    public static final InsightProto DEFAULT_INSTANCE;
    public int bitField;
    public int kind = 0;
    public String key = "";
    public Object payload;
    public ProtoList extras;
    public ProtoList action;

    static {
        InsightProto insightProto = new InsightProto();
        DEFAULT_INSTANCE = insightProto;
        ListFactory.registerDefaultInstance(InsightProto.class, insightProto);
    }

    private InsightProto() {
        EmptyProtoList emptyProtoList = EmptyProtoList.INSTANCE;
        this.action = emptyProtoList;
        this.extras = emptyProtoList;
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", EventProto.class, CallInsightProto.class, ActionProto.class, SessionProto.class, "", MarkerProto.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new InsightProto();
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
            return ListFactory.defaultInstanceOf(InsightProto.class);
        }
    }
}
