/*
 * Turns a SessionProto into a Report and back through three converters held on SessionConverter:
 * contentConverter for each extra/item, entryListConverter for each tag/itemsList entry, and
 * actionConverter for the status/header. toInternal uses the reversed converters and toExternal
 * the forward ones. Both methods write every part into one builder and build once at the end, so a
 * failure in any nested conversion gives no result.
 */
package unnamed;

class AbstractSessionConverter extends ProtoConverter {

  /**
   * Three separate parts: extras become items, tags become itemsList, and status under bit 1
   * becomes header. The two loops fill different lists, so each keeps its own source order.
   */
  @Override
  protected final Object toInternal(Object domainObj) {
    SessionProto src = (SessionProto) domainObj;
    MessageBuilder builder = Report.DEFAULT_INSTANCE.newBuilder();

    // A null converted element throws at getClass() before it is added.
    for (ContentProto item : (Iterable<ContentProto>) src.extras) {
      NestedMessage converted =
          (NestedMessage)
              SessionConverter.contentConverter.reverse().convert(item);
      builder.ensureMutable();
      Report report = (Report) builder.message;
      converted.getClass();
      ProtoList items = report.items;
      if (!items.isModifiable()) {
        report.items = GeneratedMessageLite.mutableCopy(items);
      }
      report.items.add(converted);
    }

    for (EntryListProto tag : (Iterable<EntryListProto>) src.tags) {
      ListMessage converted =
          (ListMessage)
              SessionConverter.entryListConverter.reverse().convert(tag);
      builder.ensureMutable();
      Report report = (Report) builder.message;
      converted.getClass();
      ProtoList itemsList = report.itemsList;
      if (!itemsList.isModifiable()) {
        report.itemsList = GeneratedMessageLite.mutableCopy(itemsList);
      }
      report.itemsList.add(converted);
    }

    // Bit 1 marks the status as present. When it is clear, header stays at its default and bit 1
    // stays clear in the Report.
    if ((src.bitField & 1) != 0) {
      ProtoConverter actionConverter = SessionConverter.actionConverter.reverse();
      ActionProto header = src.status;
      Metadata converted =
          (Metadata) actionConverter.convert(header == null ? ActionProto.DEFAULT_INSTANCE : header);
      builder.ensureMutable();
      Report report = (Report) builder.message;
      converted.getClass();
      report.header = converted;
      // bits is ORed, so bit 1 is set without clearing any other bit.
      report.bits |= 1;
    }

    return (Report) builder.build();
  }

  /**
   * Inverse: items go back to extras, itemsList to tags, and header to status under bit 1. Each
   * list keeps its order.
   */
  @Override
  protected final Object toExternal(Object modelObj) {
    Report in = (Report) modelObj;
    MessageBuilder builder = SessionProto.DEFAULT_INSTANCE.newBuilder();

    for (NestedMessage nm : (Iterable<NestedMessage>) in.items) {
      ContentProto converted =
          (ContentProto)
              SessionConverter.contentConverter.convert(nm);
      builder.ensureMutable();
      SessionProto session = (SessionProto) builder.message;
      // A null converted extra throws NullPointerException before anything is appended.
      converted.getClass();
      ProtoList extras = session.extras;
      if (!extras.isModifiable()) {
        session.extras = GeneratedMessageLite.mutableCopy(extras);
      }
      session.extras.add(converted);
    }

    for (ListMessage lm : (Iterable<ListMessage>) in.itemsList) {
      EntryListProto converted =
          (EntryListProto)
              SessionConverter.entryListConverter.convert(lm);
      builder.ensureMutable();
      SessionProto session = (SessionProto) builder.message;
      converted.getClass();
      ProtoList tags = session.tags;
      if (!tags.isModifiable()) {
        session.tags = GeneratedMessageLite.mutableCopy(tags);
      }
      session.tags.add(converted);
    }

    // The same rule holds in reverse: a present but null header converts as
    // Metadata.DEFAULT_INSTANCE, and bit 1 of bitField is set.
    if ((in.bits & 1) != 0) {
      ProtoConverter actionConverter = SessionConverter.actionConverter;
      Metadata header = in.header;
      ActionProto converted =
          (ActionProto) actionConverter.convert(header == null ? Metadata.DEFAULT_INSTANCE : header);
      builder.ensureMutable();
      SessionProto session = (SessionProto) builder.message;
      // The null check applies to the converter's result, so a null ActionProto still throws.
      converted.getClass();
      session.status = converted;
      session.bitField |= 1;
    }

    // With no items, no itemsList entries and bit 1 clear, the result has nothing written beyond
    // the builder's defaults.
    return (SessionProto) builder.build();
  }

  public AbstractSessionConverter() {
    super(0);
  }
}
