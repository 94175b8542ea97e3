/*
 * Generated message with a DeviceInfoMessage in key and a private bits word. The int-marker
 * constructor creates the default instance that is registered with GeneratedMessageLite on class
 * load.
 */
package unnamed;

public final class ProfileMessage extends GeneratedMessageLite implements ProtoMessage {
  public static final ProfileMessage DEFAULT_INSTANCE;
  static {
    ProfileMessage defaultInstance = new ProfileMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, defaultInstance);
  }

  public DeviceInfoMessage key;
  private int bits;

  private ProfileMessage() {}

  /** Handles the generated-message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method) {
      // Code 7 becomes operation 6 and returns the parser for ProfileMessage, and code 3 becomes
      // operation 2 and returns MessageInfo with a two-entry type array.
      int operation = method - 1;
      if (operation != 2) {
          if (operation != 3) {
              if (operation != 4) {
                  if (operation != 5) {
                      if (operation != 6) {
                          return null;
                      }
                      return GeneratedMessageLite.parserFor(ProfileMessage.class);
                  }
                  return DEFAULT_INSTANCE;
              }
              return new MessageBuilder(DEFAULT_INSTANCE);
          }
          return new ProfileMessage(0);
      }
      Object[] types = {"", ""};
      return new MessageInfo(DEFAULT_INSTANCE, "", types);
  }

  public ProfileMessage(int marker) {}
}
