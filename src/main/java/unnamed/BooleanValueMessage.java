/*
 * A message with a value and valueCase pair that starts with case 0 and value null. Its
 * dynamicMethod hands the GeneratedMessageLite base the shared default instance, builders, schema
 * info, new instances and a parser.
 */
package unnamed;

public final class BooleanValueMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final BooleanValueMessage DEFAULT_INSTANCE;
    public Object value;
    public int valueCase;

    static {
        GeneratedMessageLite.registerDefaultInstance(BooleanValueMessage.class, DEFAULT_INSTANCE = new BooleanValueMessage());
    }

    private BooleanValueMessage() {
        this.valueCase = 0;
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Codes are shifted down by one before matching: 3 gives schema info, 4 a new empty
        // instance, 5 a builder seeded from the default, 6 the default itself, 7 a parser, and any
        // other code null.
        switch (method - 1) {
            case 5: {
                return BooleanValueMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(BooleanValueMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(BooleanValueMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new BooleanValueMessage();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(BooleanValueMessage.class);
            }
        }
    }
}
