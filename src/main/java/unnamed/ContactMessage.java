/*
 * Generated message holding a DeviceInfoMessage in key plus a private bits word; the default
 * instance is built through the int-marker constructor and registered on class load.
 */
package unnamed;

public final class ContactMessage extends GeneratedMessageLite implements ProtoMessage {
  public static final ContactMessage DEFAULT_INSTANCE;
  static {
    ContactMessage defaultInstance = new ContactMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ContactMessage.class, defaultInstance);
  }

  public DeviceInfoMessage key;
  private int bits;

  private ContactMessage() {}

  /** Handles the generated-message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method) {
    // Subtracting one maps codes 3 to 7 onto info, new instance, builder, default instance and
    // parser; for example, method 4 becomes operation 3 and returns a fresh empty ContactMessage.
    int operation = method - 1;
    if (operation != 2) {
      if (operation != 3) {
        if (operation != 4) {
          if (operation != 5) {
            if (operation != 6) {
              return null;
            }
            return GeneratedMessageLite.parserFor(ContactMessage.class);
          }
          return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      return new ContactMessage(0);
    }
    Object[] types = {"", ""};
    return new MessageInfo(DEFAULT_INSTANCE, "", types);
  }

  public ContactMessage(int marker) {}
}
