/*
 * A protobuf-lite message with a text string and a payload selected by payloadCase. One default
 * instance is built and registered when the class initialises, and dynamicMethod serves the
 * schema, new instances, builders, the default instance or a parser.
 */
package unnamed;

public final class ReminderProto extends GeneratedMessageLite implements ProtoMessage {
    public static final ReminderProto DEFAULT_INSTANCE;
    public int bitField;
    /**
     * payloadCase starts at 0 and payload at null; text starts as "".
     */
    public int payloadCase = 0;
    public String text = "";
    public Object payload;

    static {
        ReminderProto reminderProto = new ReminderProto();
        DEFAULT_INSTANCE = reminderProto;
        GeneratedMessageLite.registerDefaultInstance(ReminderProto.class, reminderProto);
    }

    private ReminderProto() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting 1 means method 3 yields MessageInfo over DEFAULT_INSTANCE and method 5 a new
        // MessageBuilder.
        int operation = method - 1;
        if (operation == 2) {
            Object[] types = {"", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", types);
        } else if (operation == 3) {
            return new ReminderProto();
        } else {
            if (operation == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (operation == 5) {
                return DEFAULT_INSTANCE;
            }
            if (operation != 6) {
                return null;
            }
            return GeneratedMessageLite.parserFor(ReminderProto.class);
        }
    }
}
