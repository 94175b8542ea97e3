/*
 * A protobuf-lite message whose single field, entries, is a repeated list, answering the library's
 * reflective requests in dynamicMethod. Its one default instance is built at class load and
 * registered, and the info, builder and default answers all reuse it.
 */
package unnamed;

public final class Batch extends GeneratedMessageLite implements ProtoMessage {
    public static final Batch DEFAULT_INSTANCE = new Batch();

    public ProtoList entries;

    @Override
    public final Object dynamicMethod(int method) {
        // Method values 3 to 7 land on cases 2 to 6; every other value falls through and returns
        // null.
        switch (method - 1) {
            case 2: {
                Object[] objects = {
                    "",
                    Update.class};

                return new MessageInfo(Batch.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Batch();
            }
            case 4: {
                return new MessageBuilder(Batch.DEFAULT_INSTANCE);
            }
            case 5: {
                return Batch.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Batch.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Batch.class, Batch.DEFAULT_INSTANCE);
    }

    private Batch() {
        this.entries = EmptyProtoList.INSTANCE;
    }
}
