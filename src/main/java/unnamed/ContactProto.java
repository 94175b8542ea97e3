package unnamed;

public final class ContactProto extends GeneratedMessageLite implements ProtoMessage {
    public static final ContactProto DEFAULT_INSTANCE;
    public int bitField;
    public String givenName = "";
    public String familyName ="";
    public String phone = "";
    public String email = "";

    static {
        ContactProto contactProto = new ContactProto();
        DEFAULT_INSTANCE = contactProto;
        GeneratedMessageLite.registerDefaultInstance(ContactProto.class, contactProto);
    }

    private ContactProto() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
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
            return GeneratedMessageLite.parserFor(ContactProto.class);
        }
    }
}
