/*
 * Converts between CallInsightProto and PayloadAMessage, whose two sub-messages are converted by
 * other singletons. Inbound, each present sub-message goes through the reverse of its converter;
 * outbound, it goes through the forward direction. Each copied field sets the same presence bit on
 * the target.
 */
package unnamed;

public final class CallInsightConverter extends ProtoConverter {
  /**
   * Single shared instance. The details and title converters are fixed static references set at class
   * load.
   */
  public static final CallInsightConverter INSTANCE = new CallInsightConverter();
  public static final ProtoConverter detailsConverter = DetailsConverter.INSTANCE;
  public static final ProtoConverter titleConverter = TitleConverter.INSTANCE;

  /** Bit 1: metadata to session_ through detailsConverter; bit 2: details to record_ through titleConverter. */
  @Override
  protected final Object toInternal(Object message) {
    CallInsightProto in = (CallInsightProto) message;
    MessageBuilder builder = PayloadAMessage.DEFAULT_INSTANCE.newBuilder();
    PayloadAMessage out = (PayloadAMessage) builder.message;
    if ((in.bitField & 1) != 0) {
      out.session_ = (SessionInternal) detailsConverter.reverse().convert(
          in.metadata == null ? DetailsProto.DEFAULT_INSTANCE : in.metadata);
      out.bitField0_ |= 1;
    }
    if ((in.bitField & 2) != 0) {
      out.record_ = (Details) titleConverter.reverse().convert(
          in.details == null ? TitleProto.DEFAULT_INSTANCE : in.details);
      out.bitField0_ |= 2;
    }
    // Bits other than 1 and 2 are not carried over.
    return builder.build();
  }

  @Override
  protected final Object toExternal(Object message) {
    PayloadAMessage in = (PayloadAMessage) message;
    MessageBuilder builder = CallInsightProto.DEFAULT_INSTANCE.newBuilder();
    CallInsightProto out = (CallInsightProto) builder.message;
    if ((in.bitField0_ & 1) != 0) {
      // Example: bitField0_ 3 converts session_ and record_ forward and gives bitField 3, while
      // bitField0_ 2 skips session_ and leaves metadata unset.
      out.metadata = (DetailsProto) detailsConverter.convert(
          in.session_ == null ? SessionInternal.DEFAULT_INSTANCE : in.session_);
      out.bitField |= 1;
    }
    if ((in.bitField0_ & 2) != 0) {
      out.details = (TitleProto) titleConverter.convert(
          in.record_ == null ? Details.DEFAULT_INSTANCE : in.record_);
      out.bitField |= 2;
    }
    return builder.build();
  }

  public CallInsightConverter() {
    super(0);
  }
}
