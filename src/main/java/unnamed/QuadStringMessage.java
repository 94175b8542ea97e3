package unnamed;

public final class QuadStringMessage extends GeneratedMessageLite implements ProtoMessage {
    public static final QuadStringMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public String key_;
    public String source_;
    public String value_;
    public String valueType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(QuadStringMessage.class, DEFAULT_INSTANCE = new QuadStringMessage());
    }

    private QuadStringMessage() {
        this.value_ = "";
        this.key_ = "";
        this.valueType_ = "";
        this.source_ = "";
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (n - 1) {
            case 5: {
                return QuadStringMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(QuadStringMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(QuadStringMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new QuadStringMessage();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(QuadStringMessage.class);
            }
        }
    }
}
