package unnamed;

class NotificationDataConverter extends agm {
  /**
   * NotificationData to NotificationDataInternal. Only fields whose presence bit is set are
   * copied, and the items are converted in source order.
   */
  @Override
  protected final Object a(Object obj) {
    NotificationData message = (NotificationData) obj;
    aok builder = NotificationDataInternal.DEFAULT_INSTANCE.j();
    // Bit 1 marks count as present. Counts 0, 1 and 2 map to a Modality.
    if ((message.bitField & 1) != 0) {
      agm converter = ConverterRegistry.cueConverter.e();
      int count = message.count;
      Modality value;
      switch (count) {
        case 0:
          value = Modality.MODALITY_UNSPECIFIED;
          break;
        case 1:
          value = Modality.MODALITY_AUDIO;
          break;
        case 2:
          value = Modality.MODALITY_VIDEO;
          break;
        // Any other count, such as 7, is passed to the converter as UNRECOGNIZED.
        default:
          value = null;
      }
      Modality2 converted =
          (Modality2) converter.d(value == null ? Modality.UNRECOGNIZED : value);
      builder.h();
      NotificationDataInternal target = (NotificationDataInternal) builder.b;
      // An UNRECOGNIZED result is stored as aos.d() rather than an enum number. The presence bit
      // is set either way.
      target.kind =
          converted == Modality2.UNRECOGNIZED
              ? aos.d()
              : converted.number;
      target.bits |= 1;
    }
    for (DeviceInfo src : (Iterable<DeviceInfo>) message.items) {
      DeviceInfoInternal srcOut =
          (DeviceInfoInternal)
              ConverterRegistry.insightConverter.e().d(src);
      builder.h();
      NotificationDataInternal notificationData = (NotificationDataInternal) builder.b;
      // A null converted item throws NullPointerException here, before the list is changed.
      srcOut.getClass();
      aor items = notificationData.items;
      if (!items.c()) {
        notificationData.items = aon.q(items);
      }
      notificationData.items.add(srcOut);
    }
    if ((message.bitField & 2) != 0) {
      String nameVal = message.name;
      builder.h();
      NotificationDataInternal notificationData =
          (NotificationDataInternal) builder.b;
      // Bit 2 marks name as present. A null name with that bit set throws here.
      nameVal.getClass();
      notificationData.bits |= 2;
      notificationData.label = nameVal;
    }
    return (NotificationDataInternal) builder.d();
  }

  /**
   * Inverse of a(), using the same bits 1 and 2. Kinds outside 0 to 2 go through UNRECOGNIZED and
   * are stored as aos.d().
   */
  @Override
  protected final Object b(Object obj) {
    NotificationDataInternal in = (NotificationDataInternal) obj;
    aok builder = NotificationData.DEFAULT_INSTANCE.j();
    if ((in.bits & 1) != 0) {
      // Unlike a(), this calls the registry converter directly instead of through e().
      agm converter = ConverterRegistry.cueConverter;
      int count = in.kind;
      Modality2 value;
      switch (count) {
        case 0:
          value = Modality2.MODALITY_UNSPECIFIED;
          break;
        case 1:
          value = Modality2.MODALITY_AUDIO;
          break;
        case 2:
          value = Modality2.MODALITY_VIDEO;
          break;
        default:
          value = null;
      }
      Modality converted =
          (Modality) converter.d(value == null ? Modality2.UNRECOGNIZED : value);
      builder.h();
      NotificationData notificationData = (NotificationData) builder.b;
      notificationData.count =
          converted == Modality.UNRECOGNIZED
              ? aos.d()
              : converted.value;
      notificationData.bitField |= 1;
    }
    for (DeviceInfoInternal src : (Iterable<DeviceInfoInternal>) in.items) {
      DeviceInfo srcOut =
          (DeviceInfo)
              ConverterRegistry.insightConverter.d(src);
      builder.h();
      NotificationData notificationData = (NotificationData) builder.b;
      srcOut.getClass();
      aor items = notificationData.items;
      if (!items.c()) {
        notificationData.items = aon.q(items);
      }
      notificationData.items.add(srcOut);
    }
    if ((in.bits & 2) != 0) {
      String nameVal = in.label;
      builder.h();
      NotificationData notificationData = (NotificationData) builder.b;
      nameVal.getClass();
      notificationData.bitField |= 2;
      notificationData.name = nameVal;
    }
    return (NotificationData) builder.d();
  }

  public NotificationDataConverter() {
    super(0);
  }
}
