/*
 * Generated message carrying a list of Update entries in insights. The list starts as the shared
 * empty list and has to be made modifiable before it is changed.
 */
package unnamed;

public final class ListHolderMessage extends GeneratedMessageLite implements ProtoMessage {
  public static final ListHolderMessage DEFAULT_INSTANCE;
  static {
    ListHolderMessage defaultInstance = new ListHolderMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ListHolderMessage.class, defaultInstance);
  }

  /**
   * Every new instance shares EmptyProtoList.INSTANCE here, so code that adds entries should first
   * call ensureInsightsIsMutable, which swaps in the result of mutableCopy.
   */
  public ProtoList<Update> insights = EmptyProtoList.INSTANCE;

  private ListHolderMessage() {}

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
                      return GeneratedMessageLite.parserFor(ListHolderMessage.class);
                  }
                  return DEFAULT_INSTANCE;
              }
              return new MessageBuilder(DEFAULT_INSTANCE);
          }
          return new ListHolderMessage();
      }
      // Update.class matches the element type declared for insights.
      Object[] types = {"", Update.class};
      return new MessageInfo(DEFAULT_INSTANCE, "", types);
  }

  /** Replaces the insight list with a modifiable copy when it is not modifiable. */
  public final void ensureInsightsIsMutable() {
      ProtoList currentInsights = this.insights;
      // A list that is already modifiable is kept as is, so repeated calls do not copy it again.
      if (!currentInsights.isModifiable()) {
          this.insights = GeneratedMessageLite.mutableCopy(currentInsights);
      }
  }
}
