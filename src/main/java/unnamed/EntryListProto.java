/*
 * A protobuf-lite message whose only field is a list of entries, starting as the shared
 * EmptyProtoList. The class registers one default instance at load time, and dynamicMethod returns
 * the schema, instances, builders, that default or a parser as requested.
 */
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
    public final Object dynamicMethod(int method) {
        // Method 3 gives operation 2, and the schema array references ContactProto.class; method 5
        // gives a MessageBuilder over DEFAULT_INSTANCE.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", ContactProto.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new EntryListProto();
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
            return GeneratedMessageLite.parserFor(EntryListProto.class);
        }
    }
}
