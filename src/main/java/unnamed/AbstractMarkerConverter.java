package unnamed;

/**
 * Copies the boolean value between MarkerProto and BooleanValueMessage in both directions.
 */
class AbstractMarkerConverter extends ProtoConverter {

  @Override
  protected final Object toInternal(Object o) {
    MarkerProto markerProto = (MarkerProto) o;
    MessageBuilder protoBuilder = BooleanValueMessage.DEFAULT_INSTANCE.newBuilder();
    // Only value case 1 carries a boolean. Any other case yields a message with no value set.
    if (markerProto.valueCase == 1) {
      boolean aBoolean = markerProto.valueCase == 1 ? (Boolean) markerProto.value : false;
      protoBuilder.ensureMutable();
      BooleanValueMessage pairMessage = (BooleanValueMessage) protoBuilder.message;
      pairMessage.valueCase = 1;
      pairMessage.value = aBoolean;
    }
    return (BooleanValueMessage) protoBuilder.build();
  }

  @Override
  protected final Object toExternal(Object o) {
    BooleanValueMessage pairMessage = (BooleanValueMessage) o;
    MessageBuilder protoBuilder = MarkerProto.DEFAULT_INSTANCE.newBuilder();
    if (pairMessage.valueCase == 1) {
      boolean aBoolean = pairMessage.valueCase == 1 ? (Boolean) pairMessage.value : false;
      protoBuilder.ensureMutable();
      MarkerProto markerProto = (MarkerProto) protoBuilder.message;
      markerProto.valueCase = 1;
      markerProto.value = aBoolean;
    }
    return (MarkerProto) protoBuilder.build();
  }

  public AbstractMarkerConverter() {
    super(0);
  }
}
