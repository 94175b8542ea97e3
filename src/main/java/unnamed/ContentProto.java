package unnamed;

public final class ContentProto extends ListFactory implements ProtoMessageType {
    public static final ContentProto DEFAULT_INSTANCE;
    public ProtoList entries;
    public int bitField;
    public ActionProto header ;

    static {
        ContentProto contentProto = new ContentProto();
        DEFAULT_INSTANCE = contentProto;
        ListFactory.registerDefaultInstance(ContentProto.class, contentProto);
    }

    private ContentProto() {
        this.entries = EmptyProtoList.INSTANCE;
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", CountProto.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ContentProto();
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
            return ListFactory.defaultInstanceOf(ContentProto.class);
        }
    }
}
