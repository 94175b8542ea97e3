/*
 * A protobuf-lite message with four string fields and an int named bits, exposing its info, new
 * instances, builder, default instance and parser through dynamicMethod. The default instance is
 * created by a field initializer and registered in the static block that follows it.
 */
package unnamed;

public final class Details extends GeneratedMessageLite implements ProtoMessage {
    public static final Details DEFAULT_INSTANCE = new Details();

    public int bits;
    public String key;
    public String value;
    public String unit;
    public String label;

    static {
        GeneratedMessageLite.registerDefaultInstance(Details.class, Details.DEFAULT_INSTANCE);
    }

    /**
     * All four strings start as empty strings rather than null, on both new instances and the
     * default.
     */
    private Details() {
        this.key = "";
        this.value = "";
        this.unit = "";
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method  - 1) {
            case 2: {
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    ""};

                return new MessageInfo(Details.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Details();
            }
            case 4: {
                return new MessageBuilder(Details.DEFAULT_INSTANCE);
            }
            case 5: {
                return Details.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Details.class);
            }
        }
        return null;
    }
}
