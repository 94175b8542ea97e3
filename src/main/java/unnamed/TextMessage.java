/*
 * Generated message with a text string that starts empty and a private bits word; SettingsMessage
 * lists this type among its message classes.
 */
package unnamed;

public final class TextMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final TextMessage DEFAULT_INSTANCE;
    private int bits;
    public String text = "";
    static {
        TextMessage defaultInstance = new TextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TextMessage.class, defaultInstance);
    }

    private TextMessage() {}

    /** Handles the generated-message operation selected by {@code method}. */
    @Override
    public final Object dynamicMethod(int method) {
        // Any code outside 3 to 7 returns null; for example, method 5 becomes operation 4 and
        // yields a MessageBuilder around DEFAULT_INSTANCE.
        int operation = method - 1;
        if (operation != 2) {
            if (operation != 3) {
                if (operation != 4) {
                    if (operation != 5) {
                        if (operation != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.parserFor(TextMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new TextMessage();
        }
        Object[] types = {"", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", types);
    }
}
