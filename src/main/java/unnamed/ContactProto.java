/*
 * A protobuf-lite message with four contact strings (given name, family name, phone, email) and a
 * bit field. The class registers one default instance as it loads, and dynamicMethod hands the
 * runtime the schema, a new instance, a builder, that default instance or a parser.
 */
package unnamed;

public final class ContactProto extends GeneratedMessageLite implements ProtoMessage {
    public static final ContactProto DEFAULT_INSTANCE;
    public int bitField;
    /**
     * Each string starts as "", not null, on both new and default instances.
     */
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
    public final Object dynamicMethod(int method) {
        // One is subtracted first: dynamicMethod(6) gives operation 5 and returns the shared
        // DEFAULT_INSTANCE rather than a copy.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new ContactProto();
        } else {
            if (operation == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (operation == 5) {
                return DEFAULT_INSTANCE;
            }
            if (operation != 6) {
                return null;
            }
            return GeneratedMessageLite.parserFor(ContactProto.class);
        }
    }
}
