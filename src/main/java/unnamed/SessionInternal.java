package unnamed;

public final class SessionInternal extends GeneratedMessageLite implements ProtoMessage {
    public static final SessionInternal DEFAULT_INSTANCE;
    public int bitField0_;
    public String domain_;
    public ProtoList entries_;
    public String id_;
    public String name_;
    public ProtoList properties_;
    public ProtoList tags_;
    public String userId_;
    public String value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionInternal.class, DEFAULT_INSTANCE = new SessionInternal());
    }

    private SessionInternal() {
        this.id_ = "";
        this.userId_ = "";
        this.domain_ = "";
        this.value_ = "";
        this.name_ = "";
        this.entries_ = EmptyProtoList.EMPTY;
        this.tags_ = EmptyProtoList.EMPTY;
        this.properties_ = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (n - 1) {
            case 5: {
                return SessionInternal.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(SessionInternal.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(SessionInternal.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", KeyValueInternal.class, "", DetailInternal.class });
            }
            case 3: {
                return new SessionInternal();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(SessionInternal.class);
            }
        }
    }
}
