/*
 * A protobuf-lite message holding an integer count and an ActionProto source. The class builds and
 * registers a default instance on load, and dynamicMethod answers numbered requests with the
 * schema, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class CountProto extends GeneratedMessageLite implements ProtoMessage {
    public static final CountProto DEFAULT_INSTANCE;
    public int bitField;
    public int count;
    public ActionProto source;

    static {
        CountProto countProto = new CountProto();
        DEFAULT_INSTANCE = countProto;
        GeneratedMessageLite.registerDefaultInstance(CountProto.class, countProto);
    }

    private CountProto() {
    }

    /**
     * The int is ignored; dynamicMethod uses this constructor to make new messages.
     */
    public CountProto(int marker) {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting 1 turns method 4 into operation 3, a new CountProto; methods outside 3 to 7
        // yield null.
        int operation = method - 1;
        if (operation == 2) {
            Object[] objects = {"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (operation == 3) {
            return new CountProto(0);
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
            return GeneratedMessageLite.parserFor(CountProto.class);
        }
    }
}
