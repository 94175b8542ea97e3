/*
 * A message of four strings, all empty at construction, plus a bit field; ListMessage names this
 * class as the element type of its items list. The static block registers the shared default
 * instance that dynamicMethod hands back.
 */
package unnamed;

public final class QuadStringMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final QuadStringMessage DEFAULT_INSTANCE;
    public int bits;
    public String first;
    public String fourth;
    public String second;
    public String third;

    static {
        GeneratedMessageLite.registerDefaultInstance(QuadStringMessage.class, DEFAULT_INSTANCE = new QuadStringMessage());
    }

    private QuadStringMessage() {
        this.second = "";
        this.first = "";
        this.third = "";
        this.fourth = "";
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // One less than the requested code selects the action: code 3 yields schema info built
        // from the five-entry array, and codes not listed return null.
        switch (method - 1) {
            case 5: {
                return QuadStringMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(QuadStringMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(QuadStringMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new QuadStringMessage();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(QuadStringMessage.class);
            }
        }
    }
}
