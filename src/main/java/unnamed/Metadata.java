/*
 * A protobuf-lite message holding one nested Details plus an int bits. The static block creates
 * the default through the int constructor, stores it and registers it, and new instances requested
 * through dynamicMethod use that same constructor.
 */
package unnamed;

public final class Metadata extends GeneratedMessageLite implements ProtoMessage {
    public static final Metadata DEFAULT_INSTANCE;

    public int bits;
    /**
     * Left null on creation, since neither constructor assigns it.
     */
    public Details details;

    @Override
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 2: {
                Object[] objects = {
                    "",
                    ""};
                return new MessageInfo(Metadata.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Metadata(0);
            }
            case 4: {
                return new MessageBuilder(Metadata.DEFAULT_INSTANCE);
            }
            case 5: {
                return Metadata.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Metadata.class);
            }
        }
        return null;
    }

    static {
        Metadata metadata = new Metadata(0);
        DEFAULT_INSTANCE = metadata;
        GeneratedMessageLite.registerDefaultInstance(Metadata.class, metadata);
    }

    private Metadata() {
    }

    /**
     * Its argument is ignored, so it does the same as the private no-argument constructor.
     */
    public Metadata(int i) {
    }
}
