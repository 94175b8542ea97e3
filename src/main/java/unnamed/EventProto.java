package unnamed;

public final class EventProto extends ListFactory implements ProtoMessageType {
    public static final EventProto DEFAULT_INSTANCE;
    public Object payload;
    public String label = "";
    public int bitField;
    public int kind = 0;
    public int timestamp;

    static {
        EventProto eventProto = new EventProto();
        DEFAULT_INSTANCE = eventProto;
        ListFactory.registerDefaultInstance(EventProto.class, eventProto);
    }

    private EventProto() {
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", LabelProto.class, AttachmentProto.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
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
            return ListFactory.defaultInstanceOf(EventProto.class);
        }
    }
}
