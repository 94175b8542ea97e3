package unnamed;

class AbstractSessionConverter extends ProtoConverter {

  /**
   * Three separate parts: extras become items, tags become itemsList, and status under bit 1
   * becomes header. The two loops fill different lists, so each keeps its own source order.
   */
  @Override
  protected final Object toInternal(Object obj) {
    SessionProto src = (SessionProto) obj;
    MessageBuilder builder = Report.DEFAULT_INSTANCE.newBuilder();

    // A null converted element throws at getClass() before it is added.
    for (ContentProto item : (Iterable<ContentProto>) src.extras) {
      NestedMessage converted =
          (NestedMessage)
              SessionConverter.contentConverter.reverse().convert(item);
      builder.ensureMutable();
      Report pm = (Report) builder.message;
      converted.getClass();
      ProtoList items = pm.items;
      if (!items.isModifiable()) {
        pm.items = GeneratedMessageLite.mutableCopy(items);
      }
      pm.items.add(converted);
    }

    for (EntryListProto tag : (Iterable<EntryListProto>) src.tags) {
      ListMessage converted =
          (ListMessage)
              SessionConverter.entryListConverter.reverse().convert(tag);
      builder.ensureMutable();
      Report pm2 = (Report) builder.message;
      converted.getClass();
      ProtoList items2 = pm2.itemsList;
      if (!items2.isModifiable()) {
        pm2.itemsList = GeneratedMessageLite.mutableCopy(items2);
      }
      pm2.itemsList.add(converted);
    }

    if ((src.bitField & 1) != 0) {
      ProtoConverter conv = SessionConverter.actionConverter.reverse();
      ActionProto header = src.status;
      Metadata converted =
          (Metadata) conv.convert(header == null ? ActionProto.DEFAULT_INSTANCE : header);
      builder.ensureMutable();
      Report pm3 = (Report) builder.message;
      converted.getClass();
      pm3.header = converted;
      pm3.bits |= 1;
    }

    return (Report) builder.build();
  }

  /**
   * Inverse: items go back to extras, itemsList to tags, and header to status under bit 1. Each
   * list keeps its order.
   */
  @Override
  protected final Object toExternal(Object obj) {
    Report in = (Report) obj;
    MessageBuilder builder = SessionProto.DEFAULT_INSTANCE.newBuilder();

    for (NestedMessage nm : (Iterable<NestedMessage>) in.items) {
      ContentProto converted =
          (ContentProto)
              SessionConverter.contentConverter.convert(nm);
      builder.ensureMutable();
      SessionProto pm = (SessionProto) builder.message;
      converted.getClass();
      ProtoList extras = pm.extras;
      if (!extras.isModifiable()) {
        pm.extras = GeneratedMessageLite.mutableCopy(extras);
      }
      pm.extras.add(converted);
    }

    for (ListMessage lm : (Iterable<ListMessage>) in.itemsList) {
      EntryListProto converted =
          (EntryListProto)
              SessionConverter.entryListConverter.convert(lm);
      builder.ensureMutable();
      SessionProto pm = (SessionProto) builder.message;
      converted.getClass();
      ProtoList tags = pm.tags;
      if (!tags.isModifiable()) {
        pm.tags = GeneratedMessageLite.mutableCopy(tags);
      }
      pm.tags.add(converted);
    }

    if ((in.bits & 1) != 0) {
      ProtoConverter conv = SessionConverter.actionConverter;
      Metadata header = in.header;
      ActionProto converted =
          (ActionProto) conv.convert(header == null ? Metadata.DEFAULT_INSTANCE : header);
      builder.ensureMutable();
      SessionProto pm = (SessionProto) builder.message;
      converted.getClass();
      pm.status = converted;
      pm.bitField |= 1;
    }

    return (SessionProto) builder.build();
  }

  public AbstractSessionConverter() {
    super(0);
  }
}
