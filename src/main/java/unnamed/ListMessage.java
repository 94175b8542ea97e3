/*
 * A message with a single list, items, whose schema array names QuadStringMessage as the element
 * class. dynamicMethod gives the base class the default instance, builders, new instances and a
 * parser.
 */
package unnamed;

public final class ListMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final ListMessage DEFAULT_INSTANCE;
    public ProtoList items;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE = new ListMessage());
    }

    private ListMessage() {
        // Every new instance starts by pointing at the one shared EmptyProtoList.INSTANCE rather
        // than a list of its own.
        this.items = EmptyProtoList.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method) {
        switch (method - 1) {
            case 5: {
                return ListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(ListMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(ListMessage.DEFAULT_INSTANCE, "", new Object[] { "", QuadStringMessage.class });
            }
            case 3: {
                return new ListMessage();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(ListMessage.class);
            }
        }
    }
}
