package unnamed;

class RootMessageConverter extends agm {

  /**
   * Three separate parts: extras become items, tags become itemsList, and status under bit 1
   * becomes header. The two loops fill different lists, so each keeps its own source order.
   */
  @Override
  protected final Object a(Object obj) {
    PayloadCProto src = (PayloadCProto) obj;
    aok builder = PayloadCMessage.DEFAULT_INSTANCE.j();

    // A null converted element throws at getClass() before it is added.
    for (ContentProto item : (Iterable<ContentProto>) src.extras) {
      NestedMessage converted =
          (NestedMessage)
              ConverterRegistryC.batchConverter.e().d(item);
      builder.h();
      PayloadCMessage pm = (PayloadCMessage) builder.b;
      converted.getClass();
      aor items = pm.items;
      if (!items.c()) {
        pm.items = aon.q(items);
      }
      pm.items.add(converted);
    }

    for (EntryListProto tag : (Iterable<EntryListProto>) src.tags) {
      ListMessage converted =
          (ListMessage)
              ConverterRegistryC.itemConverter.e().d(tag);
      builder.h();
      PayloadCMessage pm2 = (PayloadCMessage) builder.b;
      converted.getClass();
      aor items2 = pm2.itemsList;
      if (!items2.c()) {
        pm2.itemsList = aon.q(items2);
      }
      pm2.itemsList.add(converted);
    }

    if ((src.bitField & 1) != 0) {
      agm conv = ConverterRegistryC.timeConverter.e();
      PayloadBProto header = src.status;
      PayloadBMessage converted =
          (PayloadBMessage) conv.d(header == null ? PayloadBProto.DEFAULT_INSTANCE : header);
      builder.h();
      PayloadCMessage pm3 = (PayloadCMessage) builder.b;
      converted.getClass();
      pm3.header = converted;
      pm3.bits |= 1;
    }

    return (PayloadCMessage) builder.d();
  }

  /**
   * Inverse: items go back to extras, itemsList to tags, and header to status under bit 1. Each
   * list keeps its order.
   */
  @Override
  protected final Object b(Object obj) {
    PayloadCMessage in = (PayloadCMessage) obj;
    aok builder = PayloadCProto.DEFAULT_INSTANCE.j();

    for (NestedMessage nm : (Iterable<NestedMessage>) in.items) {
      ContentProto converted =
          (ContentProto)
              ConverterRegistryC.batchConverter.d(nm);
      builder.h();
      PayloadCProto pm = (PayloadCProto) builder.b;
      converted.getClass();
      aor extras = pm.extras;
      if (!extras.c()) {
        pm.extras = aon.q(extras);
      }
      pm.extras.add(converted);
    }

    for (ListMessage lm : (Iterable<ListMessage>) in.itemsList) {
      EntryListProto converted =
          (EntryListProto)
              ConverterRegistryC.itemConverter.d(lm);
      builder.h();
      PayloadCProto pm = (PayloadCProto) builder.b;
      converted.getClass();
      aor tags = pm.tags;
      if (!tags.c()) {
        pm.tags = aon.q(tags);
      }
      pm.tags.add(converted);
    }

    if ((in.bits & 1) != 0) {
      agm conv = ConverterRegistryC.timeConverter;
      PayloadBMessage header = in.header;
      PayloadBProto converted =
          (PayloadBProto) conv.d(header == null ? PayloadBMessage.DEFAULT_INSTANCE : header);
      builder.h();
      PayloadCProto pm = (PayloadCProto) builder.b;
      converted.getClass();
      pm.status = converted;
      pm.bitField |= 1;
    }

    return (PayloadCProto) builder.d();
  }

  public RootMessageConverter() {
    super(0);
  }
}
