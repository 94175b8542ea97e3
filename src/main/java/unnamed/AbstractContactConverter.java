/*
 * Moves four optional strings between ContactProto and QuadStringMessage, each guarded by its own
 * presence bit, with no nested converters. Every field follows the same steps: test the bit, read
 * the string, make the builder writable, null-check, set the bit and assign. The message is built
 * once at the end.
 */
package unnamed;

class AbstractContactConverter extends ProtoConverter {
  /**
   * The four contact strings map to first through fourth by bits 1, 2, 4 and 8. An unset bit
   * leaves that field at its default and the bit clear. For example, bitField 5 copies only
   * givenName and phone.
   */
  @Override
  protected final Object toInternal(Object domainObj) {
    ContactProto in = (ContactProto) domainObj;
    MessageBuilder builder = QuadStringMessage.DEFAULT_INSTANCE.newBuilder();
    // The four tests are independent, so bitField 15 copies all four strings and bitField 0
    // returns the default instance, built unchanged.
    if ((in.bitField & 1) != 0) {
      String value = in.givenName;
      builder.ensureMutable();
      QuadStringMessage msg = (QuadStringMessage) builder.message;
      // A set bit with a null string throws NullPointerException here, before the bit is copied.
      value.getClass();
      msg.bits |= 1;
      msg.first = value;
    }
    if ((in.bitField & 2) != 0) {
      String value = in.familyName;
      builder.ensureMutable();
      QuadStringMessage msg = (QuadStringMessage) builder.message;
      value.getClass();
      msg.bits |= 2;
      msg.second = value;
    }
    if ((in.bitField & 4) != 0) {
      String value = in.phone;
      builder.ensureMutable();
      QuadStringMessage msg = (QuadStringMessage) builder.message;
      value.getClass();
      msg.bits |= 4;
      msg.third = value;
    }
    if ((in.bitField & 8) != 0) {
      String value = in.email;
      builder.ensureMutable();
      QuadStringMessage msg = (QuadStringMessage) builder.message;
      value.getClass();
      msg.bits |= 8;
      msg.fourth = value;
    }
    // Bits above 8, such as 16, are never tested, so anything they mark is dropped.
    return (QuadStringMessage) builder.build();
  }

  /**
   * Inverse mapping with the same bit numbers, so a round trip keeps which fields were present.
   */
  @Override
  protected final Object toExternal(Object modelObj) {
    QuadStringMessage in = (QuadStringMessage) modelObj;
    MessageBuilder builder = ContactProto.DEFAULT_INSTANCE.newBuilder();
    // For example, bits 10 copy second to familyName and fourth to email, giving a bitField of 10.
    if ((in.bits & 1) != 0) {
      String value = in.first;
      builder.ensureMutable();
      ContactProto contact = (ContactProto) builder.message;
      // A null string under a set bit throws NullPointerException here, as it does in toInternal.
      value.getClass();
      contact.bitField |= 1;
      contact.givenName = value;
    }
    if ((in.bits & 2) != 0) {
      String value = in.second;
      builder.ensureMutable();
      ContactProto contact = (ContactProto) builder.message;
      value.getClass();
      contact.bitField |= 2;
      contact.familyName = value;
    }
    if ((in.bits & 4) != 0) {
      String value = in.third;
      builder.ensureMutable();
      ContactProto contact = (ContactProto) builder.message;
      value.getClass();
      contact.bitField |= 4;
      contact.phone = value;
    }
    if ((in.bits & 8) != 0) {
      String value = in.fourth;
      builder.ensureMutable();
      ContactProto contact = (ContactProto) builder.message;
      value.getClass();
      contact.bitField |= 8;
      contact.email = value;
    }
    return (ContactProto) builder.build();
  }

  public AbstractContactConverter() {
    super(0);
  }
}
