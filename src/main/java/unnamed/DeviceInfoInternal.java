/*
 * A message of three strings, all empty at construction, and a bit field. NotificationDataInternal
 * names this class in its schema array as a nested type, and the registered default instance is
 * what dynamicMethod returns for code 6.
 */
package unnamed;

public final class DeviceInfoInternal extends GeneratedMessageLite implements ProtoMessage {
    public static final DeviceInfoInternal DEFAULT_INSTANCE;
    public int bits;
    public String first;
    public String third;
    public String second;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoInternal.class, DEFAULT_INSTANCE = new DeviceInfoInternal());
    }

    private DeviceInfoInternal() {
        this.first = "";
        this.second = "";
        this.third = "";
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // The code is reduced by one first: 3 builds schema info, 4 a blank copy, 5 a builder over
        // the default, 7 a parser, and unknown codes give null.
        switch (method - 1) {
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
