/*
 * Generated message whose clientInput field holds a SettingsMessage, alongside a private bits
 * word; ObserverFunction kind 0 passes a RequestMessage to InsightsService.observeInsights.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessageLite implements ProtoMessage {
  public static final RequestMessage DEFAULT_INSTANCE;
  static {
    RequestMessage defaultInstance = new RequestMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, defaultInstance);
  }

  public SettingsMessage clientInput;
  private int bits;

  private RequestMessage() {}

  /** Handles the generated-message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method) {
    // Codes from 3 to 7 give info, a new RequestMessage, a builder, the default instance and the
    // parser in that order; other codes return null.
    int operation = method - 1;
    if (operation != 2) {
      if (operation != 3) {
        if (operation != 4) {
          if (operation != 5) {
            if (operation != 6) {
              return null;
            }
            return GeneratedMessageLite.parserFor(RequestMessage.class);
          }
          return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      return new RequestMessage(0);
    }
    Object[] types = {"", ""};
    return new MessageInfo(DEFAULT_INSTANCE, "", types);
  }

  public RequestMessage(int marker) {}
}
