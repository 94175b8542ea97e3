/*
 * Generated message that InsightsService.deleteInsights takes as its request. It keeps an untyped
 * request field and an int requestCase starting at 0, and its type array names TagListMessage and
 * ConfigMessage as message classes.
 */
package unnamed;

public final class ResponseMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final ResponseMessage DEFAULT_INSTANCE;
    public Object request;
    public int requestCase = 0;
    static {
        ResponseMessage defaultInstance = new ResponseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResponseMessage.class, defaultInstance);
    }

    private ResponseMessage() {}

    /** Handles the generated-message operation selected by {@code method}. */
    @Override
    public final Object dynamicMethod(int method) {
        // Method 3 becomes operation 2 and builds the MessageInfo below, while methods 4 to 7 give
        // a new instance, a builder, the default instance and the parser.
        int operation = method - 1;
        if (operation != 2) {
            if (operation != 3) {
                if (operation != 4) {
                    if (operation != 5) {
                        if (operation != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.parserFor(ResponseMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ResponseMessage();
        }
        Object[] types = {"", "", TagListMessage.class, ConfigMessage.class};
        return new MessageInfo(DEFAULT_INSTANCE, "", types);
    }
}
