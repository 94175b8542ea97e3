package unnamed;

public final class MarkerProto extends GeneratedMessageLite implements ProtoMessage {
    public static final MarkerProto DEFAULT_INSTANCE;
    public int valueCase = 0;
    public Object value;

    static {
        MarkerProto markerProto = new MarkerProto();
        DEFAULT_INSTANCE = markerProto;
        GeneratedMessageLite.registerDefaultInstance(MarkerProto.class, markerProto);
    }

    private MarkerProto() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new MarkerProto();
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
            return GeneratedMessageLite.parserFor(MarkerProto.class);
        }
    }
}
