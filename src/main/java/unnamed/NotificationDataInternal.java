/*
 * A message with a bit field, an items list, an int kind and a label string; items starts as the
 * shared empty list and label as empty. Its schema array names DeviceInfoInternal as a nested
 * class.
 */
package unnamed;

public final class NotificationDataInternal extends GeneratedMessageLite implements ProtoMessage {
    public static final NotificationDataInternal DEFAULT_INSTANCE;
    public int bits;
    public ProtoList items;
    public int kind;
    public String label;

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationDataInternal.class, DEFAULT_INSTANCE = new NotificationDataInternal());
    }

    private NotificationDataInternal() {
        this.items = EmptyProtoList.INSTANCE;
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // After the shift by one, code 3 yields the schema, 4 a blank instance, 5 a builder, 6 the
        // default and 7 a parser; others get null.
        switch (method - 1) {
            case 5: {
                return NotificationDataInternal.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(NotificationDataInternal.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(NotificationDataInternal.DEFAULT_INSTANCE, "", new Object[] { "", "", "", DeviceInfoInternal.class, "" });
            }
            case 3: {
                return new NotificationDataInternal();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(NotificationDataInternal.class);
            }
        }
    }
}
