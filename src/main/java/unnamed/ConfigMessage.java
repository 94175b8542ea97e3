/*
 * Generated message type with no fields of its own; its single default instance is created and
 * registered with GeneratedMessageLite when the class first loads.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final ConfigMessage DEFAULT_INSTANCE;
    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    private ConfigMessage() {
        EmptyProtoList protoArray = EmptyProtoList.INSTANCE;
    }

    /** Handles the generated-message operation selected by {@code method}. */
    @Override
    public final Object dynamicMethod(int method) {
        // The runtime's code is shifted down by one: 3 gives message info, 4 a new instance, 5 a
        // builder on the default instance, 6 the default instance itself and 7 the parser, while
        // any other code returns null.
        int operation = method - 1;
        if (operation != 2) {
            if (operation != 3) {
                if (operation != 4) {
                    if (operation != 5) {
                        if (operation != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.parserFor(ConfigMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ConfigMessage();
        }
        return new MessageInfo(DEFAULT_INSTANCE, "", null);
    }
}
