package unnamed;

public final class SettingsMessage extends ListFactory implements ProtoMessage {
  public static final SettingsMessage DEFAULT_INSTANCE;
  static {
    SettingsMessage defaultInstance = new SettingsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ListFactory.registerDefaultInstance(SettingsMessage.class, defaultInstance);
  }

  public Object payload;
  public int flags = 0;

  private SettingsMessage() {}

  /** Handles the generated-message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method) {
    int operation = method - 1;
    if (operation != 2) {
      if (operation != 3) {
        if (operation != 4) {
          if (operation != 5) {
            if (operation != 6) {
              return null;
            }
            return ListFactory.newParser(SettingsMessage.class);
          }
          return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      return new SettingsMessage();
    }
    Object[] types = {"", "", ContactMessage.class, ProfileMessage.class, TextMessage.class};
    SettingsMessage defaultInstance = DEFAULT_INSTANCE;
    return new MessageInfo(defaultInstance, "", types);
  }
}
