package unnamed;

class FieldStringConverter extends agm {
  /**
   * The four contact strings map to first through fourth by bits 1, 2, 4 and 8. An unset bit
   * leaves that field at its default and the bit clear. For example, bitField 5 copies only
   * givenName and phone.
   */
  @Override
  protected final Object a(Object obj) {
    ContactProto in = (ContactProto) obj;
    aok builder = QuadStringMessage.DEFAULT_INSTANCE.j();
    if ((in.bitField & 1) != 0) {
      String value = in.givenName;
      builder.h();
      QuadStringMessage msg = (QuadStringMessage) builder.b;
      // A set bit with a null string throws NullPointerException here, before the bit is copied.
      value.getClass();
      msg.bits |= 1;
      msg.first = value;
    }
    if ((in.bitField & 2) != 0) {
      String value = in.familyName;
      builder.h();
      QuadStringMessage msg = (QuadStringMessage) builder.b;
      value.getClass();
      msg.bits |= 2;
      msg.second = value;
    }
    if ((in.bitField & 4) != 0) {
      String value = in.phone;
      builder.h();
      QuadStringMessage msg = (QuadStringMessage) builder.b;
      value.getClass();
      msg.bits |= 4;
      msg.third = value;
    }
    if ((in.bitField & 8) != 0) {
      String value = in.email;
      builder.h();
      QuadStringMessage msg = (QuadStringMessage) builder.b;
      value.getClass();
      msg.bits |= 8;
      msg.fourth = value;
    }
    return (QuadStringMessage) builder.d();
  }

  /**
   * Inverse mapping with the same bit numbers, so a round trip keeps which fields were present.
   */
  @Override
  protected final Object b(Object obj) {
    QuadStringMessage in = (QuadStringMessage) obj;
    aok builder = ContactProto.DEFAULT_INSTANCE.j();
    if ((in.bits & 1) != 0) {
      String value = in.first;
      builder.h();
      ContactProto contact = (ContactProto) builder.b;
      value.getClass();
      contact.bitField |= 1;
      contact.givenName = value;
    }
    if ((in.bits & 2) != 0) {
      String value = in.second;
      builder.h();
      ContactProto contact = (ContactProto) builder.b;
      value.getClass();
      contact.bitField |= 2;
      contact.familyName = value;
    }
    if ((in.bits & 4) != 0) {
      String value = in.third;
      builder.h();
      ContactProto contact = (ContactProto) builder.b;
      value.getClass();
      contact.bitField |= 4;
      contact.phone = value;
    }
    if ((in.bits & 8) != 0) {
      String value = in.fourth;
      builder.h();
      ContactProto contact = (ContactProto) builder.b;
      value.getClass();
      contact.bitField |= 8;
      contact.email = value;
    }
    return (ContactProto) builder.d();
  }

  public FieldStringConverter() {
    super(0);
  }
}
