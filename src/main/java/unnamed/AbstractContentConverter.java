/*
 * Converts ContentProto to NestedMessage and back by delegation. The header or query goes through
 * ContentConverter.actionConverter, and each entry or option goes through
 * ContentConverter.countConverter, with reverse() used on the way in. Both directions write into
 * one builder started from the target's default instance and build once at the end. So a
 * ContentProto with no bit 1 and no entries comes back as the default NestedMessage.
 */
package unnamed;

class AbstractContentConverter extends ProtoConverter {
  /**
   * ContentProto to NestedMessage. The header is copied only under bit 1, and each entry becomes
   * one option in the same order.
   */
  @Override
  protected final Object toInternal(Object domainObj) {
    ContentProto in = (ContentProto) domainObj;
    MessageBuilder builder = NestedMessage.DEFAULT_INSTANCE.newBuilder();
    if ((in.bitField & 1) != 0) {
      ProtoConverter converter = ContentConverter.actionConverter.reverse();
      ActionProto query = in.header;
      // If bit 1 is set but the header is null, the default instance is converted instead, so
      // query is always filled when the bit is copied.
      Metadata out =
          (Metadata) converter.convert(query == null ? ActionProto.DEFAULT_INSTANCE : query);
      builder.ensureMutable();
      NestedMessage nested = (NestedMessage) builder.message;
      out.getClass();
      nested.query = out;
      nested.bits |= 1;
    }
    // An empty entries list skips the loop, so options keeps the default instance's list.
    for (CountProto entry : (Iterable<CountProto>) in.entries) {
      Position option =
          (Position)
              ContentConverter.countConverter.reverse().convert(entry);
      builder.ensureMutable();
      NestedMessage nested = (NestedMessage) builder.message;
      // A null converted entry throws NullPointerException before the options list is touched.
      option.getClass();
      ProtoList options = nested.options;
      // An unmodifiable options list is swapped for a mutable copy before the add.
      if (!options.isModifiable()) {
        nested.options = GeneratedMessageLite.mutableCopy(options);
      }
      nested.options.add(option);
    }
    return (NestedMessage) builder.build();
  }

  /**
   * Inverse direction. Options go back to entries in order, and query maps back to header under
   * bit 1.
   */
  @Override
  protected final Object toExternal(Object modelObj) {
    NestedMessage nested = (NestedMessage) modelObj;
    MessageBuilder builder = ContentProto.DEFAULT_INSTANCE.newBuilder();
    if ((nested.bits & 1) != 0) {
      ProtoConverter converter = ContentConverter.actionConverter;
      Metadata query = nested.query;
      // A null query with bit 1 set is converted as Metadata.DEFAULT_INSTANCE, so header is still
      // filled and bit 1 is kept.
      ActionProto result =
          (ActionProto) converter.convert(query == null ? Metadata.DEFAULT_INSTANCE : query);
      builder.ensureMutable();
      ContentProto proto = (ContentProto) builder.message;
      // A null converter result throws NullPointerException before header or bit 1 is written.
      result.getClass();
      proto.header = result;
      proto.bitField |= 1;
    }
    for (Position opt : (Iterable<Position>) nested.options) {
      CountProto out =
          (CountProto)
              ContentConverter.countConverter.convert(opt);
      builder.ensureMutable();
      ContentProto proto = (ContentProto) builder.message;
      // Entries are appended in options order, and a null conversion result throws here.
      out.getClass();
      ProtoList entries = proto.entries;
      if (!entries.isModifiable()) {
        proto.entries = GeneratedMessageLite.mutableCopy(entries);
      }
      proto.entries.add(out);
    }
    return (ContentProto) builder.build();
  }

  public AbstractContentConverter() {
    super(0);
  }
}
