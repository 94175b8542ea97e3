/*
 * A protobuf-lite message with title, subtitle, icon and color strings, each starting as "", and a
 * bit field. One default instance is made and registered during class loading, and dynamicMethod
 * returns the schema, a fresh TitleProto, a builder, the default or a parser as requested.
 */
package unnamed;

public final class TitleProto extends GeneratedMessageLite implements ProtoMessage {
    public static final TitleProto DEFAULT_INSTANCE;
    public int bitField;
    public String title = "";
    public String subtitle = "";
    public String icon = "";
    public String color = "";

    static {
        TitleProto defaultInstance = new TitleProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TitleProto.class, defaultInstance);
    }

    private TitleProto() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 4 gives operation 3 and a new TitleProto; method 7 gives the parser for
        // TitleProto.
        int operation = method - 1;
        if (operation == 2) {
            Object[] types = {"", "", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", types);
        } else if (operation == 3) {
            return new TitleProto();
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
            return GeneratedMessageLite.parserFor(TitleProto.class);
        }
    }
}
