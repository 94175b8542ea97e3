/*
 * A protobuf-lite message pairing an int index with a nested Metadata, plus an int bits. Its
 * static block creates the default through the int constructor before registering it, and
 * dynamicMethod uses that same constructor for new instances and returns the registered default
 * for builders.
 */
package unnamed;

public final class Position extends GeneratedMessageLite implements ProtoMessage {
    public static final Position DEFAULT_INSTANCE;
    public int bits;
    public int index;
    public Metadata metadata;

    @Override
    public final Object dynamicMethod(int method) {
        switch (method- 1) {
            case 2: {
                Object[] types = {
                    "",
                    "",
                    ""};

                return new MessageInfo(Position.DEFAULT_INSTANCE, "", types);
            }
            case 3: {
                return new Position(0);
            }
            case 4: {
                return new MessageBuilder(Position.DEFAULT_INSTANCE);
            }
            case 5: {
                return Position.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Position.class);
            }
        }
        return null;
    }

    static {
        Position position = new Position(0);
        DEFAULT_INSTANCE = position;
        GeneratedMessageLite.registerDefaultInstance(Position.class, position);
    }

    private Position() {
    }

    /**
     * The marker argument is unused; metadata stays null until assigned.
     */
    public Position(int marker) {
    }
}
