/*
 * Converts Detail to DetailInternal and back with the same two steps in each direction: copy the
 * id under bit 1, then copy the payload when its case is 2. Each direction writes into a builder
 * started from the target's default instance and builds once. So a Detail with bit 1 clear and a
 * case other than 2 comes back as the default DetailInternal.
 */
package unnamed;

/**
 * Copies the id and the string payload between Detail and DetailInternal in both
 * directions.
 */
class AbstractDetailConverter extends ProtoConverter {

  @Override
  protected final Object toInternal(Object domainObj) {
    Detail detail = (Detail) domainObj;
    MessageBuilder protoBuilder =
        DetailInternal.DEFAULT_INSTANCE
            .newBuilder();
    // The id is copied only when presence bit 1 is set. A null id throws before anything is
    // written.
    if ((detail.bitField & 1) != 0) {
      String id = detail.id;
      protoBuilder.ensureMutable();
      DetailInternal detailInternal =
          (DetailInternal) protoBuilder.message;
      id.getClass();
      detailInternal.bitField |= 1;
      detailInternal.id = id;
    }
    // Only payload case 2, a string, is carried over. Other cases leave the payload unset in the
    // result.
    int payloadCase = detail.payloadCase;
    if (payloadCase == 2) {
      String payload;
      if (payloadCase == 2) {
        // The payload object is cast to String, so a non-String value under case 2 throws
        // ClassCastException.
        payload = (String) detail.payload;
      } else {
        payload = "";
      }
      protoBuilder.ensureMutable();
      DetailInternal detailInternal =
          (DetailInternal) protoBuilder.message;
      // A null payload throws NullPointerException here, before the case or the payload is
      // written.
      payload.getClass();
      detailInternal.payloadCase = 2;
      detailInternal.payload = payload;
    }
    return (DetailInternal) protoBuilder.build();
  }

  /**
   * Mirror of toInternal with source and target swapped.
   */
  @Override
  protected final Object toExternal(Object modelObj) {
    DetailInternal detailInternal = (DetailInternal) modelObj;
    MessageBuilder protoBuilder = Detail.DEFAULT_INSTANCE.newBuilder();
    if ((detailInternal.bitField & 1) != 0) {
      String id = detailInternal.id;
      protoBuilder.ensureMutable();
      Detail detail = (Detail) protoBuilder.message;
      id.getClass();
      detail.bitField |= 1;
      detail.id = id;
    }
    int payloadCase = detailInternal.payloadCase;
    // As on the way in, only case 2 is copied, so for example case 3 leaves the Detail with its
    // default payload case.
    if (payloadCase == 2) {
      String payload;
      if (payloadCase == 2) {
        payload = (String) detailInternal.payload;
      } else {
        payload = "";
      }
      protoBuilder.ensureMutable();
      Detail detail = (Detail) protoBuilder.message;
      payload.getClass();
      detail.payloadCase = 2;
      detail.payload = payload;
    }
    return (Detail) protoBuilder.build();
  }

  public AbstractDetailConverter() {
    super(0);
  }
}
