/*
 * Generated message with a string id that starts empty, a TimestampMessage reference that starts
 * null and a private bits word; one default instance is registered when the class loads.
 */
package unnamed;

public final class DeviceInfoMessage extends GeneratedMessageLite implements ProtoMessage {
  public static final DeviceInfoMessage DEFAULT_INSTANCE;
  static {
    DeviceInfoMessage defaultInstance = new DeviceInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DeviceInfoMessage.class, defaultInstance);
  }

  public TimestampMessage timestamp;
  private int bits;
  public String id = "";

  private DeviceInfoMessage() {}

  /** Handles the generated-message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method) {
    // Only operations 2 through 6 produce a value; method 6 becomes operation 5 and returns the
    // shared DEFAULT_INSTANCE reference itself, not a new object.
    int operation = method - 1;
    if (operation != 2) {
      if (operation != 3) {
        if (operation != 4) {
          if (operation != 5) {
            if (operation != 6) {
              return null;
            }
            return GeneratedMessageLite.parserFor(DeviceInfoMessage.class);
          }
          return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      return new DeviceInfoMessage();
    }
    Object[] types = {"", "", ""};
    return new MessageInfo(DEFAULT_INSTANCE, "", types);
  }
}
