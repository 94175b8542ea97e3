/*
 * Defines a message with an id, a bit field and a oneof payload whose active case is payloadCase.
 * The static block registers the default instance so that parserFor and parseFrom can find it.
 */
package unnamed;

public final class Detail extends GeneratedMessageLite implements ProtoMessage {
    public static final Detail DEFAULT_INSTANCE = new Detail();
    public int bitField;
    public String id = "";
    public int payloadCase;
    public Object payload;

    static {
        GeneratedMessageLite.registerDefaultInstance(Detail.class, DEFAULT_INSTANCE);
    }

    private Detail() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is on method - 1, so code 4 lands on case 3 and returns a fresh empty Detail.
        switch (method - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new Detail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Detail.class);
            default:
                return null;
        }
    }
}
