package unnamed;

public final class DetailsProto extends ListFactory implements ProtoMessageType {
    public static final DetailsProto DEFAULT_INSTANCE;
    public int bitField;
    public String id = "";
    public String title ="";
    public String message ="";
    public String url;
    public String packageName ;
    public ProtoList images;
    public ProtoList actions;
    public ProtoList attributes;

    static {
        DetailsProto detailsProto = new DetailsProto();
        DEFAULT_INSTANCE = detailsProto;
        ListFactory.registerDefaultInstance(DetailsProto.class, detailsProto);
    }

    private DetailsProto() {
        this.url = "";
        this.packageName = "";
        EmptyProtoList emptyProtoList = EmptyProtoList.INSTANCE;
        this.images = emptyProtoList;
        this.actions = emptyProtoList;
        this.attributes = emptyProtoList;
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", "", "", "", ReminderProto.class, "", Detail.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new DetailsProto();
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
            return ListFactory.defaultInstanceOf(DetailsProto.class);
        }
    }
}
