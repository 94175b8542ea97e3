/*
 * Generated message with an untyped input field and an int inputCase starting at 0;
 * RequestMessage.clientInput refers to this type.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite implements ProtoMessage {
  public static final SettingsMessage DEFAULT_INSTANCE;
  static {
    SettingsMessage defaultInstance = new SettingsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, defaultInstance);
  }

  public Object input;
  public int inputCase = 0;

  private SettingsMessage() {}

  /** Handles the generated-message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method) {
    // The MessageInfo branch lists ContactMessage, ProfileMessage and TextMessage as classes; the
    // other branches give a new instance, a builder, the default instance or the parser.
    int operation = method - 1;
    if (operation != 2) {
      if (operation != 3) {
        if (operation != 4) {
          if (operation != 5) {
            if (operation != 6) {
              return null;
            }
            return GeneratedMessageLite.parserFor(SettingsMessage.class);
          }
          return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      return new SettingsMessage();
    }
    Object[] types = {"", "", ContactMessage.class, ProfileMessage.class, TextMessage.class};
    return new MessageInfo(DEFAULT_INSTANCE, "", types);
  }
}
