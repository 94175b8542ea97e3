/*
 * A message holding count, text, a payload object and a bit field, with count 0 and text empty at
 * construction. SessionInternal lists this class as a nested type in its schema array.
 */
package unnamed;

public final class KeyValueInternal extends GeneratedMessageLite implements ProtoMessage {
    public static final KeyValueInternal DEFAULT_INSTANCE;
    public int bits;
    public int count;
    public Object payload;
    public String text;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyValueInternal.class, DEFAULT_INSTANCE = new KeyValueInternal());
    }

    private KeyValueInternal() {
        this.count = 0;
        this.text = "";
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Shifted codes: 2 schema from a four-entry array, 3 new instance, 4 builder, 5 the
        // default registered above, 6 parser; anything else null.
        switch (method - 1) {
            case 5: {
                return KeyValueInternal.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(KeyValueInternal.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(KeyValueInternal.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new KeyValueInternal();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(KeyValueInternal.class);
            }
        }
    }
}
