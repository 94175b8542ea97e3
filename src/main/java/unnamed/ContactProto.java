package unnamed;

public final class ContactProto extends ListFactory implements ProtoMessageType {
    public static final ContactProto DEFAULT_INSTANCE;
    public int bitField;
    public String givenName = "";
    public String familyName ="";
    public String phone = "";
    public String email = "";

    static {
        ContactProto contactProto = new ContactProto();
        DEFAULT_INSTANCE = contactProto;
        ListFactory.registerDefaultInstance(ContactProto.class, contactProto);
    }

    private ContactProto() {
    }

    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new ContactProto();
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
            return ListFactory.defaultInstanceOf(ContactProto.class);
        }
    }
}
