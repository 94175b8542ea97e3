/*
 * A protobuf-lite message that holds a bit field and one TitleProto reference. One default
 * instance is built and registered when the class loads. dynamicMethod answers the runtime's
 * requests for the schema, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class ActionProto extends GeneratedMessageLite implements ProtoMessage {
    public static final ActionProto DEFAULT_INSTANCE;
    public int bitField;
    public TitleProto target;

    static {
        ActionProto actionProto = new ActionProto();
        DEFAULT_INSTANCE = actionProto;
        GeneratedMessageLite.registerDefaultInstance(ActionProto.class, actionProto);
    }

    private ActionProto() {
    }

    /**
     * The int argument is ignored; this public constructor is how dynamicMethod makes new
     * instances.
     */
    public ActionProto(int marker) {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1, so method 5 becomes operation 4 and yields a new
        // MessageBuilder; methods outside 3 to 7 return null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new ActionProto(0);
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
            return GeneratedMessageLite.parserFor(ActionProto.class);
        }
    }
}
