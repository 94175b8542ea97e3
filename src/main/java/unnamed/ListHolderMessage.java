package unnamed;

public final class ListHolderMessage extends ListFactory implements ProtoMessage {
  public static final ListHolderMessage DEFAULT_INSTANCE;
  static {
    ListHolderMessage defaultInstance = new ListHolderMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ListFactory.registerDefaultInstance(ListHolderMessage.class, defaultInstance);
  }

  public ProtoList tags = EmptyProtoList.INSTANCE;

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
                      return ListFactory.newParser(ListHolderMessage.class);
                  }
                  return DEFAULT_INSTANCE;
              }
              return new MessageBuilder(DEFAULT_INSTANCE);
          }
          return new ListHolderMessage();
      }
      Object[] types = {"", Update.class};
      ListHolderMessage defaultInstance = DEFAULT_INSTANCE;
      return new MessageInfo(defaultInstance, "", types);
  }

  /** Replaces the tag list with a modifiable copy when it is not modifiable. */
  public final void ensureTagsMutable() {
      ProtoList currentTags = this.tags;
      if (!currentTags.isModifiable()) {
          this.tags = ListFactory.mutableCopy(currentTags);
      }
  }
}
