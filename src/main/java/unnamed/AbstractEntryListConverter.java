/*
 * Converts an EntryListProto into a ListMessage and back by sending each element through
 * EntryListConverter.contactConverter, reversed for toInternal and forward for toExternal. Each
 * direction appends into one builder started from the target's default instance and calls build()
 * once after the loop, so an exception on any element yields no result.
 */
package unnamed;

class AbstractEntryListConverter extends ProtoConverter {
  /**
   * Each entry goes through contactConverter in order. An empty source gives a message with no
   * items.
   */
  @Override
  protected final Object toInternal(Object domainObj) {
    EntryListProto in = (EntryListProto) domainObj;
    MessageBuilder builder = ListMessage.DEFAULT_INSTANCE.newBuilder();
    for (ContactProto entry : (Iterable<ContactProto>) in.entries) {
      QuadStringMessage entryOut =
          (QuadStringMessage)
              EntryListConverter.contactConverter.reverse().convert(entry);
      builder.ensureMutable();
      ListMessage list = (ListMessage) builder.message;
      // A null converted entry throws before anything is added.
      entryOut.getClass();
      ProtoList items = list.items;
      // The add below always goes to a list that reports isModifiable. An unmodifiable list is
      // first replaced by its GeneratedMessageLite.mutableCopy.
      if (!items.isModifiable()) {
        list.items = GeneratedMessageLite.mutableCopy(items);
      }
      list.items.add(entryOut);
    }
    return (ListMessage) builder.build();
  }

  /**
   * Inverse, calling contactConverter directly instead of through reverse(). The order is kept.
   */
  @Override
  protected final Object toExternal(Object modelObj) {
    ListMessage in = (ListMessage) modelObj;
    MessageBuilder builder = EntryListProto.DEFAULT_INSTANCE.newBuilder();
    for (QuadStringMessage item : (Iterable<QuadStringMessage>) in.items) {
      ContactProto entry =
          (ContactProto)
              EntryListConverter.contactConverter.convert(item);
      builder.ensureMutable();
      EntryListProto listProto = (EntryListProto) builder.message;
      // As in toInternal, a null converted entry throws NullPointerException before it is added.
      entry.getClass();
      ProtoList entries = listProto.entries;
      if (!entries.isModifiable()) {
        listProto.entries = GeneratedMessageLite.mutableCopy(entries);
      }
      listProto.entries.add(entry);
    }
    return (EntryListProto) builder.build();
  }

  public AbstractEntryListConverter() {
    super(0);
  }
}
