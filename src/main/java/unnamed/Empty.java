/*
 * A protobuf-lite message with no fields: its info call passes null in place of a field array. The
 * static block builds, stores and registers the default instance, and new instances also come from
 * the int constructor, which ignores its argument.
 */
package unnamed;

public final class Empty extends GeneratedMessageLite implements ProtoMessage {
    public static final Empty DEFAULT_INSTANCE;

    private Empty() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 2: {
                return new MessageInfo(Empty.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new Empty(0);
            }
            case 4: {
                return new MessageBuilder(Empty.DEFAULT_INSTANCE);
            }
            case 5: {
                return Empty.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(Empty.class);
            }
        }
        return null;
    }

    static {
        Empty empty = new Empty(0);
        DEFAULT_INSTANCE = empty;
        GeneratedMessageLite.registerDefaultInstance(Empty.class, empty);
    }

    public Empty(int marker) {
    }
}
