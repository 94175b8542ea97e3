package unnamed;

public final class TextPayloadProto extends GeneratedMessageLite implements ProtoMessage {
    public static final TextPayloadProto DEFAULT_INSTANCE;
    public int bitField;
    public String title = "";
    public String body = "";
    public String footer = "";

    static {
        TextPayloadProto textPayloadProto = new TextPayloadProto();
        DEFAULT_INSTANCE = textPayloadProto;
        GeneratedMessageLite.registerDefaultInstance(TextPayloadProto.class, textPayloadProto);
    }

    private TextPayloadProto() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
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
            return GeneratedMessageLite.parserFor(TextPayloadProto.class);
        }
    }
}
