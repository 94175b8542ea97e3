/*
 * A message with a bit field, a Metadata field query that starts null and an options list that
 * starts as the shared empty list. Its schema array names Position as a nested class.
 */
package unnamed;

public final class NestedMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final NestedMessage DEFAULT_INSTANCE;
    public int bits;
    public Metadata query;
    public ProtoList options;

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE = new NestedMessage());
    }

    private NestedMessage() {
        this.options = EmptyProtoList.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Code minus one selects: 2 schema, 3 blank instance, 4 builder, 5 default, 6 parser;
        // codes outside that range return null.
        switch (method - 1) {
            case 5: {
                return NestedMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(NestedMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(NestedMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", Position.class });
            }
            case 3: {
                return new NestedMessage();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(NestedMessage.class);
            }
        }
    }
}
