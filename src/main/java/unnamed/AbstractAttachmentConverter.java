/*
 * Converts AttachmentProto to NotificationDataInternal and back in three steps per direction.
 * First, the count or kind number is mapped to a modality enum by a switch and passed through
 * AttachmentConverter.modalityConverter. Second, each list item goes through
 * AttachmentConverter.textPayloadConverter. Third, the name or label string is copied. The inward
 * direction uses reverse() of both converters and the outward direction uses them as they are.
 * Every step writes into one builder started from the target type's default instance, which is
 * built once at the end.
 */
package unnamed;

class AbstractAttachmentConverter extends ProtoConverter {
  /**
   * AttachmentProto to NotificationDataInternal. Only fields whose presence bit is set are
   * copied, and the items are converted in source order.
   */
  @Override
  protected final Object toInternal(Object domainObj) {
    AttachmentProto message = (AttachmentProto) domainObj;
    MessageBuilder builder = NotificationDataInternal.DEFAULT_INSTANCE.newBuilder();
    // Bit 1 marks count as present. Counts 0, 1 and 2 map to a Modality.
    if ((message.bitField & 1) != 0) {
      ProtoConverter converter = AttachmentConverter.modalityConverter.reverse();
      // For example, count 2 selects MODALITY_VIDEO, and the converter's result then supplies the
      // stored kind through its value.
      int modalityNumber = message.count;
      Modality value;
      switch (modalityNumber) {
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
      // A null result from the converter is not UNRECOGNIZED, so reading its value below throws
      // NullPointerException.
      ModalityInternal converted =
          (ModalityInternal) converter.convert(value == null ? Modality.UNRECOGNIZED : value);
      builder.ensureMutable();
      NotificationDataInternal target = (NotificationDataInternal) builder.message;
      // An UNRECOGNIZED result is stored as ProtoEnums.unrecognizedValue() rather than an enum number. The presence bit
      // is set either way.
      target.kind =
          converted == ModalityInternal.UNRECOGNIZED
              ? ProtoEnums.unrecognizedValue()
              : converted.value;
      // As a result, a count of 7 reaches the output only as ProtoEnums.unrecognizedValue(), and
      // converting back cannot recover 7.
      target.bits |= 1;
    }
    // With no items the loop never runs, and the result keeps the default instance's items list
    // untouched.
    for (TextPayloadProto src : (Iterable<TextPayloadProto>) message.items) {
      DeviceInfoInternal convertedItem =
          (DeviceInfoInternal)
              AttachmentConverter.textPayloadConverter.reverse().convert(src);
      builder.ensureMutable();
      NotificationDataInternal notificationData = (NotificationDataInternal) builder.message;
      // A null converted item throws NullPointerException here, before the list is changed.
      convertedItem.getClass();
      ProtoList items = notificationData.items;
      // An unmodifiable list is replaced by a mutable copy before the add.
      if (!items.isModifiable()) {
        notificationData.items = GeneratedMessageLite.mutableCopy(items);
      }
      notificationData.items.add(convertedItem);
    }
    if ((message.bitField & 2) != 0) {
      String nameVal = message.name;
      builder.ensureMutable();
      NotificationDataInternal notificationData =
          (NotificationDataInternal) builder.message;
      // Bit 2 marks name as present. A null name with that bit set throws here.
      nameVal.getClass();
      // The bit and the label are both written after the null check, so a null name leaves neither
      // set.
      notificationData.bits |= 2;
      notificationData.label = nameVal;
    }
    return (NotificationDataInternal) builder.build();
  }

  /**
   * Inverse of toInternal, using the same bits 1 and 2. Kinds outside 0 to 2 go through UNRECOGNIZED and
   * are stored as ProtoEnums.unrecognizedValue().
   */
  @Override
  protected final Object toExternal(Object modelObj) {
    NotificationDataInternal in = (NotificationDataInternal) modelObj;
    MessageBuilder builder = AttachmentProto.DEFAULT_INSTANCE.newBuilder();
    if ((in.bits & 1) != 0) {
      // Unlike toInternal, this calls the modality converter directly instead of through reverse().
      ProtoConverter converter = AttachmentConverter.modalityConverter;
      int modalityNumber = in.kind;
      ModalityInternal value;
      switch (modalityNumber) {
        case 0:
          value = ModalityInternal.MODALITY_UNSPECIFIED;
          break;
        case 1:
          value = ModalityInternal.MODALITY_AUDIO;
          break;
        case 2:
          value = ModalityInternal.MODALITY_VIDEO;
          break;
        default:
          value = null;
      }
      Modality converted =
          (Modality) converter.convert(value == null ? ModalityInternal.UNRECOGNIZED : value);
      builder.ensureMutable();
      AttachmentProto attachment = (AttachmentProto) builder.message;
      attachment.count =
          converted == Modality.UNRECOGNIZED
              ? ProtoEnums.unrecognizedValue()
              : converted.value;
      attachment.bitField |= 1;
    }
    // Items come back in list order through the forward textPayloadConverter. A null result throws
    // at the getClass call, before the add.
    for (DeviceInfoInternal src : (Iterable<DeviceInfoInternal>) in.items) {
      TextPayloadProto convertedItem =
          (TextPayloadProto)
              AttachmentConverter.textPayloadConverter.convert(src);
      builder.ensureMutable();
      AttachmentProto attachment = (AttachmentProto) builder.message;
      convertedItem.getClass();
      ProtoList items = attachment.items;
      if (!items.isModifiable()) {
        attachment.items = GeneratedMessageLite.mutableCopy(items);
      }
      attachment.items.add(convertedItem);
    }
    if ((in.bits & 2) != 0) {
      String nameVal = in.label;
      builder.ensureMutable();
      AttachmentProto attachment = (AttachmentProto) builder.message;
      // A null label under bit 2 throws NullPointerException here, leaving bit 2 and name unset.
      nameVal.getClass();
      attachment.bitField |= 2;
      attachment.name = nameVal;
    }
    return (AttachmentProto) builder.build();
  }

  public AbstractAttachmentConverter() {
    super(0);
  }
}
