/*
 * A message with an id string, a bitField and a payload/payloadCase pair, all empty at
 * construction. The static block registers one shared default instance, which dynamicMethod
 * returns alongside builders, schema info, new instances and a parser.
 */
package unnamed;

public final class DetailInternal extends GeneratedMessageLite implements ProtoMessage {
    public static final DetailInternal DEFAULT_INSTANCE;
    public int bitField;
    public int payloadCase;
    public Object payload;
    public String id;

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailInternal.class, DEFAULT_INSTANCE = new DetailInternal());
    }

    private DetailInternal() {
        this.payloadCase = 0;
        this.id = "";
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // After subtracting one, case 2 builds the schema from the four-entry array, 3 a blank
        // instance, 4 a builder, 5 the default and 6 a parser; unmatched codes return null.
        switch (method - 1) {
            case 5: {
                return DetailInternal.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(DetailInternal.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(DetailInternal.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new DetailInternal();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(DetailInternal.class);
            }
        }
    }
}
