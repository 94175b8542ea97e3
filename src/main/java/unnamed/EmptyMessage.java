/*
 * Generated message type whose default instance is made through the int-marker constructor and
 * registered with GeneratedMessageLite on class load.
 */
package unnamed;

/**
 * A message with no fields.
 */
public final class EmptyMessage extends GeneratedMessageLite implements ProtoMessage {
  public static final EmptyMessage DEFAULT_INSTANCE;
  static {
    EmptyMessage defaultInstance = new EmptyMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
  }

  private EmptyMessage() {}

  /** Handles the generated-message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method) {
    // Method 5 becomes operation 4 and yields a MessageBuilder seeded with DEFAULT_INSTANCE, while
    // codes below 3 or above 7 return null.
    int operation = method - 1;
    if (operation != 2) {
      if (operation != 3) {
        if (operation != 4) {
          if (operation != 5) {
            if (operation != 6) {
              return null;
            }
            return GeneratedMessageLite.parserFor(EmptyMessage.class);
          }
          return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      return new EmptyMessage(0);
    }
    return new MessageInfo(DEFAULT_INSTANCE, "", null);
  }

  public EmptyMessage(int marker) {}
}
