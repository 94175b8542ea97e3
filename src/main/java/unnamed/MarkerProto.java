package unnamed;

public final class MarkerProto extends ListFactory implements ProtoMessageType {
    public static final MarkerProto DEFAULT_INSTANCE;
    public int bitField0_ = 0;
    public Object value;

    static {
        MarkerProto markerProto = new MarkerProto();
        DEFAULT_INSTANCE = markerProto;
        ListFactory.registerDefaultInstance(MarkerProto.class, markerProto);
    }

    private MarkerProto() {
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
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
            return ListFactory.defaultInstanceOf(MarkerProto.class);
        }
    }
}
