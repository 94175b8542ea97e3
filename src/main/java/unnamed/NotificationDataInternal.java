package unnamed;

public final class NotificationDataInternal extends GeneratedMessageLite implements ProtoMessage {
    public static final NotificationDataInternal DEFAULT_INSTANCE;
    public int bitField0_;
    public ProtoList deviceInfo_;
    public int levelNumber_;
    public String title_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationDataInternal.class, DEFAULT_INSTANCE = new NotificationDataInternal());
    }

    private NotificationDataInternal() {
        this.deviceInfo_ = EmptyProtoList.EMPTY;
        this.title_ = "";
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (n - 1) {
            case 5: {
                return NotificationDataInternal.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(NotificationDataInternal.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(NotificationDataInternal.DEFAULT_INSTANCE, "", new Object[] { "", "", "", DeviceInfoInternal.class, "" });
            }
            case 3: {
                return new NotificationDataInternal();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(NotificationDataInternal.class);
            }
        }
    }
}
