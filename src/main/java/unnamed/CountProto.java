package unnamed;

public final class CountProto extends ListFactory implements ProtoMessageType {
    public static final CountProto DEFAULT_INSTANCE;
    public int bitField;
    public int count;
    public ActionProto source;

    static {
        CountProto countProto = new CountProto();
        DEFAULT_INSTANCE = countProto;
        ListFactory.registerDefaultInstance(CountProto.class, countProto);
    }

    private CountProto() {
    }

    public CountProto(int i) {
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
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
            return ListFactory.defaultInstanceOf(CountProto.class);
        }
    }
}
