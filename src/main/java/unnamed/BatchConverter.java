package unnamed;

class BatchConverter extends agm {
  /**
   * Each entry goes through resultConverter in order. An empty source gives a message with no
   * items.
   */
  @Override
  protected final Object a(Object obj) {
    EntryListProto in = (EntryListProto) obj;
    aok builder = ListMessage.DEFAULT_INSTANCE.j();
    for (ContactProto entry : (Iterable<ContactProto>) in.entries) {
      QuadStringMessage entryOut =
          (QuadStringMessage)
              ResultMapperRegistry.resultConverter.e().d(entry);
      builder.h();
      ListMessage list = (ListMessage) builder.b;
      // A null converted entry throws before anything is added.
      entryOut.getClass();
      aor items = list.items;
      if (!items.c()) {
        list.items = aon.q(items);
      }
      list.items.add(entryOut);
    }
    return (ListMessage) builder.d();
  }

  /**
   * Inverse, calling resultConverter directly instead of through e(). The order is kept.
   */
  @Override
  protected final Object b(Object obj) {
    ListMessage in = (ListMessage) obj;
    aok builder = EntryListProto.DEFAULT_INSTANCE.j();
    for (QuadStringMessage item : (Iterable<QuadStringMessage>) in.items) {
      ContactProto entry =
          (ContactProto)
              ResultMapperRegistry.resultConverter.d(item);
      builder.h();
      EntryListProto listProto = (EntryListProto) builder.b;
      entry.getClass();
      aor entries = listProto.entries;
      if (!entries.c()) {
        listProto.entries = aon.q(entries);
      }
      listProto.entries.add(entry);
    }
    return (EntryListProto) builder.d();
  }

  public BatchConverter() {
    super(0);
  }
}
