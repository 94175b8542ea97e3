/*
 * Generated message with a string list, insightIds, that starts as the shared
 * EmptyProtoList.INSTANCE, the same object every new instance references; ResponseMessage lists
 * this type among its classes.
 */
package unnamed;

public final class TagListMessage extends GeneratedMessageLite implements ProtoMessage {
  public static final TagListMessage DEFAULT_INSTANCE;
  static {
    TagListMessage defaultInstance = new TagListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(TagListMessage.class, defaultInstance);
  }

  public ProtoList<String> insightIds = EmptyProtoList.INSTANCE;

  private TagListMessage() {}

  /** Handles the generated-message operation selected by {@code method}. */
  @Override
  public final Object dynamicMethod(int method) {
    // Method 4 becomes operation 3 and returns a fresh TagListMessage, and method 7 becomes
    // operation 6 and returns its parser.
    int operation = method - 1;
    if (operation != 2) {
      if (operation != 3) {
        if (operation != 4) {
          if (operation != 5) {
            if (operation != 6) {
              return null;
            }
            return GeneratedMessageLite.parserFor(TagListMessage.class);
          }
          return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      return new TagListMessage();
    }
    Object[] types = {""};
    return new MessageInfo(DEFAULT_INSTANCE, "", types);
  }
}
