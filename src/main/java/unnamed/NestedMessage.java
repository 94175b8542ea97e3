package unnamed;

public final class NestedMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final NestedMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public ConfigEventInternal export_;
    public ProtoList power_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE = new NestedMessage());
    }

    private NestedMessage() {
        this.power_ = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (n - 1) {
            case 5: {
                return NestedMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(NestedMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(NestedMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", PayloadBMessage.class });
            }
            case 3: {
                return new NestedMessage();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(NestedMessage.class);
            }
        }
    }
}
