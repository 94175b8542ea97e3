/*
 * A protobuf-lite message of two strings, key and value, plus an int bits, answering reflective
 * requests through dynamicMethod. DEFAULT_INSTANCE is built by its initializer before the static
 * block registers it, because static initializers run in textual order.
 */
package unnamed;

public final class Label extends GeneratedMessageLite implements ProtoMessage {
    public static final Label DEFAULT_INSTANCE = new Label();

    public int bits;
    public String key;
    public String value;

    static {
        GeneratedMessageLite.registerDefaultInstance(Label.class, Label.DEFAULT_INSTANCE);
    }

    private Label() {
        this.key = "";
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method values outside 3 to 7 match no case and return null.
        switch (method  - 1) {
            case 2: {
                Object[] objects = {
                    "",
                    "",
                    ""};
                return new MessageInfo(Label.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Label();
            }
            case 4: {
                return new MessageBuilder(Label.DEFAULT_INSTANCE);
            }
            case 5: {
                return Label.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Label.class);
            }
        }
        return null;
    }

}
