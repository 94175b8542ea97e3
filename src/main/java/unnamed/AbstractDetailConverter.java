package unnamed;

/**
 * Copies the id and the string payload between Detail and DetailInternal in both
 * directions.
 */
class AbstractDetailConverter extends ProtoConverter {

  @Override
  protected final Object toInternal(Object o) {
    Detail detail = (Detail) o;
    MessageBuilder protoBuilder =
        DetailInternal.DEFAULT_INSTANCE
            .newBuilder();
    // The id is copied only when presence bit 1 is set. A null id throws before anything is
    // written.
    if ((detail.bitField & 1) != 0) {
      String str = detail.id;
      protoBuilder.ensureMutable();
      DetailInternal messageWithIntAndString =
          (DetailInternal) protoBuilder.message;
      str.getClass();
      messageWithIntAndString.bitField |= 1;
      messageWithIntAndString.id = str;
    }
    // Only payload case 2, a string, is carried over. Other cases leave the payload unset in the
    // result.
    int i = detail.payloadCase;
    if (i == 2) {
      String str2;
      if (i == 2) {
        str2 = (String) detail.payload;
      } else {
        str2 = "";
      }
      protoBuilder.ensureMutable();
      DetailInternal messageWithIntAndString =
          (DetailInternal) protoBuilder.message;
      str2.getClass();
      messageWithIntAndString.payloadCase = 2;
      messageWithIntAndString.payload = str2;
    }
    return (DetailInternal) protoBuilder.build();
  }

  /**
   * Mirror of toInternal with source and target swapped.
   */
  @Override
  protected final Object toExternal(Object o) {
    DetailInternal messageWithIntAndString = (DetailInternal) o;
    MessageBuilder protoBuilder = Detail.DEFAULT_INSTANCE.newBuilder();
    if ((messageWithIntAndString.bitField & 1) != 0) {
      String str = messageWithIntAndString.id;
      protoBuilder.ensureMutable();
      Detail detail = (Detail) protoBuilder.message;
      str.getClass();
      detail.bitField |= 1;
      detail.id = str;
    }
    int i = messageWithIntAndString.payloadCase;
    if (i == 2) {
      String str2;
      if (i == 2) {
        str2 = (String) messageWithIntAndString.payload;
      } else {
        str2 = "";
      }
      protoBuilder.ensureMutable();
      Detail detail = (Detail) protoBuilder.message;
      str2.getClass();
      detail.payloadCase = 2;
      detail.payload = str2;
    }
    return (Detail) protoBuilder.build();
  }

  public AbstractDetailConverter() {
    super(0);
  }
}
