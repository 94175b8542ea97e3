/*
 * A protobuf-lite message with an id string, an untyped payload with an int payloadCase beside it,
 * and two repeated lists, notifications and pairs. Its info array names Notification2,
 * PayloadAMessage, Metadata, Empty, Report and BooleanValueMessage, tying this type to several
 * other messages here. The default instance comes from the field initializer and is registered by
 * the static block that follows.
 */
package unnamed;

public final class Update extends GeneratedMessageLite implements ProtoMessage {
    public static final Update DEFAULT_INSTANCE = new Update();
    public int payloadCase;
    public String id;
    public int bitField;
    public Object payload;
    public ProtoList<Notification2> notifications;
    public ProtoList pairs;

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 2: {
                Object[] types = {
                    "", "", "",
                    "", "",
                    Notification2.class,
                    PayloadAMessage.class,
                    Metadata.class,
                    Empty.class,
                    Report.class,
                    "", BooleanValueMessage.class};
                return new MessageInfo(Update.DEFAULT_INSTANCE, "", types);
            }
            case 3: {
                return new Update();
            }
            case 4: {
                return new MessageBuilder(Update.DEFAULT_INSTANCE);
            }
            case 5: {
                return Update.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Update.class);
            }
        }
        return null;
    }


    static {
        GeneratedMessageLite.registerDefaultInstance(Update.class, Update.DEFAULT_INSTANCE);
    }

    private Update() {
        this.id = "";
        this.payloadCase = 0;
        // Both lists start as the same EmptyProtoList.INSTANCE, so neither is null on a fresh
        // Update.
        this.pairs = this.notifications = EmptyProtoList.INSTANCE;
    }

}
