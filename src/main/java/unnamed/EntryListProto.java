package unnamed;

public final class EntryListProto extends GeneratedMessageLite implements ProtoMessage {
    public static final EntryListProto DEFAULT_INSTANCE;
    public ProtoList entries;

    static {
        EntryListProto entryListProto = new EntryListProto();
        DEFAULT_INSTANCE = entryListProto;
        GeneratedMessageLite.registerDefaultInstance(EntryListProto.class, entryListProto);
    }

    private EntryListProto() {
        this.entries = EmptyProtoList.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = {"", ContactProto.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new EntryListProto();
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
            return GeneratedMessageLite.parserFor(EntryListProto.class);
        }
    }
}
