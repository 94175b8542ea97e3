package unnamed;

public final class TitleProto extends GeneratedMessageLite implements ProtoMessage {
    public static final TitleProto DEFAULT_INSTANCE;
    public int bitField;
    public String title = "";
    public String subtitle = "";
    public String icon = "";
    public String color = "";

    static {
        TitleProto titleProto = new TitleProto();
        DEFAULT_INSTANCE = titleProto;
        GeneratedMessageLite.registerDefaultInstance(TitleProto.class, titleProto);
    }

    private TitleProto() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new TitleProto();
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
            return GeneratedMessageLite.parserFor(TitleProto.class);
        }
    }
}
