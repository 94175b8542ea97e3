/*
 * Translates an EventProto into a Notification2 and back, copying each optional part only when the
 * source marks it present. The label/title string and the hint type sit under presence bits 1 and
 * 2. The hint type number is turned into an enum constant and passed through
 * EventConverter.hintTypeConverter, while the oneof payload goes to labelConverter or
 * attachmentConverter according to its kind. Each method writes into one builder started from the
 * target's default instance and calls build() once at the end, so an exception part way through
 * gives no result.
 */
package unnamed;

// Converts hint messages in both directions, including the hint type enum and the label/attachment oneof payload.
class AbstractEventConverter extends ProtoConverter {
    /**
     * Presence bits are copied one-for-one. Bit 1 carries the label as the title, and bit 2
     * carries the hint type. A source without a bit leaves that field at its default.
     */
    @Override
    protected final Object toInternal(Object domainObj) {
        EventProto event = (EventProto)domainObj;
        MessageBuilder notificationBuilder = Notification2.DEFAULT_INSTANCE.newBuilder();
        if ((event.bitField & 1) != 0) {
            String title = event.label;
            notificationBuilder.ensureMutable();
            Notification2 notification = (Notification2)notificationBuilder.message;
            // getClass() throws NullPointerException on a null label, so a label that is marked
            // present but null fails here and never reaches the built message.
            title.getClass();
            // Bit 1 is ORed in only after the null check passes, and any bits already set stay
            // unchanged.
            notification.bits = notification.bits | 1;
            notification.title = title;
        }

        if ((event.bitField & 2) != 0) {
            ProtoConverter hintTypeConverter = EventConverter.hintTypeConverter.reverse();
            // Only the numbers 0 to 3 map to named hint types. Any other number, for example 7,
            // becomes UNRECOGNIZED before it is converted.
            HintType hintType = event.timestamp == 0 ? HintType.HINT_TYPE_UNSPECIFIED : (event.timestamp == 1 ? HintType.HINT_TYPE_ERROR : (event.timestamp == 2 ? HintType.HINT_TYPE_NOTIFICATION : (event.timestamp == 3 ? HintType.HINT_TYPE_CALL : null)));
            // event.timestamp holds the hint type number. It is turned into a constant first, so
            // the converter always receives a non-null HintType.
            HintTypeInternal convertedType = (HintTypeInternal)hintTypeConverter.convert(hintType == null ? HintType.UNRECOGNIZED : hintType);
            notificationBuilder.ensureMutable();
            Notification2 notification = (Notification2)notificationBuilder.message;
            // An UNRECOGNIZED result is stored as ProtoEnums.unrecognizedValue() instead of
            // reading its number field.
            notification.hintType = convertedType == HintTypeInternal.UNRECOGNIZED ? ProtoEnums.unrecognizedValue() : convertedType.number;
            // Bit 2 is set even when the stored number is the unrecognized value, so presence
            // survives an unknown hint type.
            notification.bits = notification.bits | 2;
        }

        // Oneof case 3 holds a label and case 4 holds an attachment. Any other kind copies no
        // payload. The payload is cast to match the kind, so a payload of another type throws
        // ClassCastException.
        if (event.kind == 3 && DelegatedUiDataServiceMethods.eventKindIndex(3) == 4) {
            // Inside this branch event.kind is already 3, so the LabelProto.DEFAULT_INSTANCE
            // fallback is never taken. The same holds for the attachment branch below.
            Label label = (Label)EventConverter.labelConverter.reverse().convert(event.kind == 3 ? (LabelProto)event.payload : LabelProto.DEFAULT_INSTANCE);
            notificationBuilder.ensureMutable();
            Notification2 notification = (Notification2)notificationBuilder.message;
            label.getClass();
            notification.payload = label;
            // The source kind is a single value, so at most one of the two payload branches runs.
            // Kinds other than 3 and 4 leave the result's kind at its default.
            notification.kind = 3;
        }

        if (event.kind == 4 && DelegatedUiDataServiceMethods.eventKindIndex(4) == 5) {
            NotificationDataInternal attachment = (NotificationDataInternal)EventConverter.attachmentConverter.reverse().convert(event.kind == 4 ? (AttachmentProto)event.payload : AttachmentProto.DEFAULT_INSTANCE);
            notificationBuilder.ensureMutable();
            Notification2 notification = (Notification2)notificationBuilder.message;
            attachment.getClass();
            notification.payload = attachment;
            notification.kind = 4;
        }

        return (Notification2)notificationBuilder.build();
    }

    /**
     * This mirrors toInternal, using the forward converters where toInternal uses the reversed
     * ones. The bit and case numbers are the same, so a round trip keeps presence and the oneof
     * case.
     */
    @Override
    protected final Object toExternal(Object modelObj) {
        Notification2 notification = (Notification2)modelObj;
        MessageBuilder eventBuilder = EventProto.DEFAULT_INSTANCE.newBuilder();
        if ((notification.bits & 1) != 0) {
            String label = notification.title;
            eventBuilder.ensureMutable();
            EventProto event = (EventProto)eventBuilder.message;
            // A present but null title throws NullPointerException before bit 1 is set on the
            // EventProto.
            label.getClass();
            event.bitField |= 1;
            event.label = label;
        }

        if ((notification.bits & 2) != 0) {
            ProtoConverter hintTypeConverter = EventConverter.hintTypeConverter;
            // This is the same 0 to 3 table on HintTypeInternal. A number such as 9 becomes
            // HintTypeInternal.UNRECOGNIZED before conversion.
            HintTypeInternal hintType = notification.hintType == 0 ? HintTypeInternal.HINT_TYPE_UNSPECIFIED : (notification.hintType == 1 ? HintTypeInternal.HINT_TYPE_ERROR : (notification.hintType == 2 ? HintTypeInternal.HINT_TYPE_NOTIFICATION : (notification.hintType == 3 ? HintTypeInternal.HINT_TYPE_CALL : null)));
            HintType convertedType = (HintType)hintTypeConverter.convert(hintType == null ? HintTypeInternal.UNRECOGNIZED : hintType);
            eventBuilder.ensureMutable();
            EventProto event = (EventProto)eventBuilder.message;
            // The number is read from value here, where toInternal reads number. UNRECOGNIZED
            // again becomes ProtoEnums.unrecognizedValue(), and the result is stored in
            // event.timestamp.
            event.timestamp = convertedType == HintType.UNRECOGNIZED ? ProtoEnums.unrecognizedValue() : convertedType.value;
            event.bitField |= 2;
        }

        if (notification.kind == 3 && DelegatedUiDataServiceMethods.eventKindIndex(3) == 4) {
            // Kind 3 is already known here, so Label.DEFAULT_INSTANCE is never used. A payload
            // that is not a Label throws ClassCastException.
            LabelProto labelProto = (LabelProto)EventConverter.labelConverter.convert(notification.kind == 3 ? (Label)notification.payload : Label.DEFAULT_INSTANCE);
            eventBuilder.ensureMutable();
            EventProto event = (EventProto)eventBuilder.message;
            labelProto.getClass();
            event.payload = labelProto;
            event.kind = 3;
        }

        if (notification.kind == 4 && DelegatedUiDataServiceMethods.eventKindIndex(4) == 5) {
            AttachmentProto attachmentProto = (AttachmentProto)EventConverter.attachmentConverter.convert(notification.kind == 4 ? (NotificationDataInternal)notification.payload : NotificationDataInternal.DEFAULT_INSTANCE);
            eventBuilder.ensureMutable();
            EventProto event = (EventProto)eventBuilder.message;
            // A null result from the attachment converter throws here, before kind 4 is written.
            attachmentProto.getClass();
            event.payload = attachmentProto;
            event.kind = 4;
        }

        return (EventProto)eventBuilder.build();
    }

    public AbstractEventConverter() {
        super(0);
    }
}
