/*
 * Each direction copies the Boolean only when the source's value case is 1, and sets the target's
 * case to 1 with it. Both directions use the same case number, so a round trip keeps true or false
 * unchanged.
 */
package unnamed;

/**
 * Copies the boolean value between MarkerProto and BooleanValueMessage in both directions.
 */
class AbstractMarkerConverter extends ProtoConverter {

  @Override
  protected final Object toInternal(Object domainObj) {
    MarkerProto markerProto = (MarkerProto) domainObj;
    MessageBuilder protoBuilder = BooleanValueMessage.DEFAULT_INSTANCE.newBuilder();
    // Only value case 1 carries a boolean. Any other case yields a message with no value set.
    if (markerProto.valueCase == 1) {
      // Inside this branch the case is already 1, so the false fallback is never used. A null
      // value throws NullPointerException on unboxing, and a non-Boolean value throws
      // ClassCastException.
      boolean value = markerProto.valueCase == 1 ? (Boolean) markerProto.value : false;
      protoBuilder.ensureMutable();
      BooleanValueMessage pairMessage = (BooleanValueMessage) protoBuilder.message;
      pairMessage.valueCase = 1;
      pairMessage.value = value;
    }
    return (BooleanValueMessage) protoBuilder.build();
  }

  @Override
  protected final Object toExternal(Object modelObj) {
    BooleanValueMessage pairMessage = (BooleanValueMessage) modelObj;
    MessageBuilder protoBuilder = MarkerProto.DEFAULT_INSTANCE.newBuilder();
    if (pairMessage.valueCase == 1) {
      boolean value = pairMessage.valueCase == 1 ? (Boolean) pairMessage.value : false;
      protoBuilder.ensureMutable();
      MarkerProto markerProto = (MarkerProto) protoBuilder.message;
      markerProto.valueCase = 1;
      markerProto.value = value;
    }
    return (MarkerProto) protoBuilder.build();
  }

  public AbstractMarkerConverter() {
    super(0);
  }
}
