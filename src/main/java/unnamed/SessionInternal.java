/*
 * A message with five strings and three lists, all starting empty, plus a bit field. Its schema
 * array names KeyValueInternal and DetailInternal as nested element types, and dynamicMethod
 * supplies the default, builders, new instances and a parser.
 */
package unnamed;

public final class SessionInternal extends GeneratedMessageLite implements ProtoMessage {
    public static final SessionInternal DEFAULT_INSTANCE;
    public int bits;
    public String value;
    public ProtoList firstList;
    public String name;
    public String extra;
    public ProtoList thirdList;
    public ProtoList secondList;
    public String type;
    public String label;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionInternal.class, DEFAULT_INSTANCE = new SessionInternal());
    }

    private SessionInternal() {
        this.name = "";
        this.type = "";
        this.value = "";
        this.label = "";
        this.extra = "";
        // All three lists start on the one shared EmptyProtoList.INSTANCE rather than on separate
        // lists.
        this.firstList = EmptyProtoList.INSTANCE;
        this.secondList = EmptyProtoList.INSTANCE;
        this.thirdList = EmptyProtoList.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Code minus one: 2 schema, 3 blank instance, 4 builder, 5 default, 6 parser, else null.
        switch (method - 1) {
            case 5: {
                return SessionInternal.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(SessionInternal.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(SessionInternal.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", KeyValueInternal.class, "", DetailInternal.class });
            }
            case 3: {
                return new SessionInternal();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(SessionInternal.class);
            }
        }
    }
}
