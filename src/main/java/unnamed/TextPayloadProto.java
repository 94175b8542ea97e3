package unnamed;

public final class TextPayloadProto extends ListFactory implements ProtoMessageType {
    public static final TextPayloadProto DEFAULT_INSTANCE;
    public int bitField;
    public String title = "";
    public String body = "";
    public String footer = "";

    static {
        TextPayloadProto textPayloadProto = new TextPayloadProto();
        DEFAULT_INSTANCE = textPayloadProto;
        ListFactory.registerDefaultInstance(TextPayloadProto.class, textPayloadProto);
    }

    private TextPayloadProto() {
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new TextPayloadProto();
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
            return ListFactory.defaultInstanceOf(TextPayloadProto.class);
        }
    }
}
