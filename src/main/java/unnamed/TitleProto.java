package unnamed;

public final class TitleProto extends ListFactory implements ProtoMessageType {
    public static final TitleProto DEFAULT_INSTANCE;
    public int bitField;
    public String title = "";
    public String subtitle = "";
    public String icon = "";
    public String color = "";

    static {
        TitleProto titleProto = new TitleProto();
        DEFAULT_INSTANCE = titleProto;
        ListFactory.registerDefaultInstance(TitleProto.class, titleProto);
    }

    private TitleProto() {
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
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
            return ListFactory.defaultInstanceOf(TitleProto.class);
        }
    }
}
