package unnamed;

public final class DeviceInfoInternal extends GeneratedMessageLite implements ProtoMessage {
    public static final DeviceInfoInternal DEFAULT_INSTANCE;
    public int bitField0_;
    public String key_;
    public String source_;
    public String value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoInternal.class, DEFAULT_INSTANCE = new DeviceInfoInternal());
    }

    private DeviceInfoInternal() {
        this.key_ = "";
        this.value_ = "";
        this.source_ = "";
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (n - 1) {
            case 5: {
                return DeviceInfoInternal.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(DeviceInfoInternal.DEFAULT_INSTANCE);
            }
            case 2: {
                return new MessageInfo(DeviceInfoInternal.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new DeviceInfoInternal();
            }
            default: {
                return null;
            }
            case 6: {
                return parserFor(DeviceInfoInternal.class);
            }
        }
    }
}
