package unnamed;

public final class DefaultConverters extends ProtoConverter {
  /**
   * Single shared instance. The left and right converters are fixed static references set at class
   * load.
   */
  public static final DefaultConverters INSTANCE = new DefaultConverters();
  public static final ProtoConverter leftConverter = NotificationSourceConstants.INSTANCE;
  public static final ProtoConverter rightConverter = InsightConverter.INSTANCE;

  /** Bit 1: metadata to session_ through leftConverter; bit 2: details to record_ through rightConverter. */
  @Override
  protected final Object toInternal(Object obj) {
    CallInsightProto in = (CallInsightProto) obj;
    MessageBuilder builder = PayloadAMessage.DEFAULT_INSTANCE.newBuilder();
    PayloadAMessage out = (PayloadAMessage) builder.message;
    if ((in.bitField & 1) != 0) {
      out.session_ = (SessionInternal) leftConverter.reverse().convert(
          in.metadata == null ? DetailsProto.DEFAULT_INSTANCE : in.metadata);
      out.bitField0_ |= 1;
    }
    if ((in.bitField & 2) != 0) {
      out.record_ = (Details) rightConverter.reverse().convert(
          in.details == null ? TitleProto.DEFAULT_INSTANCE : in.details);
      out.bitField0_ |= 2;
    }
    return builder.build();
  }

  @Override
  protected final Object toExternal(Object obj) {
    PayloadAMessage in = (PayloadAMessage) obj;
    MessageBuilder builder = CallInsightProto.DEFAULT_INSTANCE.newBuilder();
    CallInsightProto out = (CallInsightProto) builder.message;
    if ((in.bitField0_ & 1) != 0) {
      out.metadata = (DetailsProto) leftConverter.convert(
          in.session_ == null ? SessionInternal.DEFAULT_INSTANCE : in.session_);
      out.bitField |= 1;
    }
    if ((in.bitField0_ & 2) != 0) {
      out.details = (TitleProto) rightConverter.convert(
          in.record_ == null ? Details.DEFAULT_INSTANCE : in.record_);
      out.bitField |= 2;
    }
    return builder.build();
  }

  public DefaultConverters() {
    super(0);
  }
}
