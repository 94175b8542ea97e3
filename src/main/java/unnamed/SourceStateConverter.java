package unnamed;

class SourceStateConverter extends agm {
  /**
   * ContentProto to NestedMessage. The header is copied only under bit 1, and each entry becomes
   * one option in the same order.
   */
  @Override
  protected final Object a(Object obj) {
    ContentProto in = (ContentProto) obj;
    aok builder = NestedMessage.DEFAULT_INSTANCE.j();
    if ((in.bitField & 1) != 0) {
      agm converter = ConverterRegistryB.feedbackConverter.e();
      PayloadBProto query = in.header;
      // If bit 1 is set but the header is null, the default instance is converted instead, so
      // query is always filled when the bit is copied.
      PayloadBMessage out =
          (PayloadBMessage) converter.d(query == null ? PayloadBProto.DEFAULT_INSTANCE : query);
      builder.h();
      NestedMessage nested = (NestedMessage) builder.b;
      out.getClass();
      nested.query = out;
      nested.bits |= 1;
    }
    for (ConfigEvent event : (Iterable<ConfigEvent>) in.entries) {
      ConfigEventInternal internal =
          (ConfigEventInternal)
              ConverterRegistryB.summaryConverter.e().d(event);
      builder.h();
      NestedMessage nested = (NestedMessage) builder.b;
      // A null converted entry throws NullPointerException before the options list is touched.
      internal.getClass();
      aor options = nested.options;
      if (!options.c()) {
        nested.options = aon.q(options);
      }
      nested.options.add(internal);
    }
    return (NestedMessage) builder.d();
  }

  /**
   * Inverse direction. Options go back to entries in order, and query maps back to header under
   * bit 1.
   */
  @Override
  protected final Object b(Object obj) {
    NestedMessage nested = (NestedMessage) obj;
    aok builder = ContentProto.DEFAULT_INSTANCE.j();
    if ((nested.bits & 1) != 0) {
      agm converter = ConverterRegistryB.feedbackConverter;
      PayloadBMessage query = nested.query;
      PayloadBProto result =
          (PayloadBProto) converter.d(query == null ? PayloadBMessage.DEFAULT_INSTANCE : query);
      builder.h();
      ContentProto proto = (ContentProto) builder.b;
      result.getClass();
      proto.header = result;
      proto.bitField |= 1;
    }
    for (ConfigEventInternal opt : (Iterable<ConfigEventInternal>) nested.options) {
      ConfigEvent out =
          (ConfigEvent)
              ConverterRegistryB.summaryConverter.d(opt);
      builder.h();
      ContentProto proto = (ContentProto) builder.b;
      out.getClass();
      aor entries = proto.entries;
      if (!entries.c()) {
        proto.entries = aon.q(entries);
      }
      proto.entries.add(out);
    }
    return (ContentProto) builder.d();
  }

  public SourceStateConverter() {
    super(0);
  }
}
