package unnamed;

// Converts hint messages in both directions, including the hint type enum and the label/attachment oneof payload.
class AbstractEventConverter extends ProtoConverter {
    /**
     * Presence bits are copied one-for-one. Bit 1 carries the label as the title, and bit 2
     * carries the hint type. A source without a bit leaves that field at its default.
     */
    @Override
    protected final Object toInternal(Object internal_) {
        EventProto domainObj = (EventProto)internal_;
        MessageBuilder notificationBuilder = Notification2.DEFAULT_INSTANCE.newBuilder();
        if ((domainObj.bitField & 1) != 0) {
            String title = domainObj.label;
            notificationBuilder.ensureMutable();
            Notification2 modelObj = (Notification2)notificationBuilder.message;
            // getClass() throws NullPointerException on a null label, so a label that is marked
            // present but null fails here and never reaches the built message.
            title.getClass();
            modelObj.bits = modelObj.bits | 1;
            modelObj.title = title;
        }

        if ((domainObj.bitField & 2) != 0) {
            ProtoConverter hintTypeConverter = EventConverter.hintTypeConverter.reverse();
            // Only the numbers 0 to 3 map to named hint types. Any other number, for example 7,
            // becomes UNRECOGNIZED before it is converted.
            HintType externalCounter = domainObj.timestamp == 0 ? HintType.HINT_TYPE_UNSPECIFIED : (domainObj.timestamp == 1 ? HintType.HINT_TYPE_ERROR : (domainObj.timestamp == 2 ? HintType.HINT_TYPE_NOTIFICATION : (domainObj.timestamp == 3 ? HintType.HINT_TYPE_CALL : null)));
            HintTypeInternal HintType2_value = (HintTypeInternal)hintTypeConverter.convert(externalCounter == null ? HintType.UNRECOGNIZED : externalCounter);
            notificationBuilder.ensureMutable();
            Notification2 modelObj = (Notification2)notificationBuilder.message;
            // An UNRECOGNIZED result is stored as ProtoEnums.unrecognizedValue() instead of
            // reading its number field.
            modelObj.count = HintType2_value == HintTypeInternal.UNRECOGNIZED ? ProtoEnums.unrecognizedValue() : HintType2_value.number;
            modelObj.bits = modelObj.bits | 2;
        }

        // Oneof case 3 holds a label and case 4 holds an attachment. Any other kind copies no
        // payload. The payload is cast to match the kind, so a payload of another type throws
        // ClassCastException.
        if (domainObj.kind == 3 && DelegatedUiDataServiceMethods.mapShortLevel(3) == 4) {
            Label label = (Label)EventConverter.labelConverter.reverse().convert(domainObj.kind == 3 ? (LabelProto)domainObj.payload : LabelProto.DEFAULT_INSTANCE);
            notificationBuilder.ensureMutable();
            Notification2 modelObj = (Notification2)notificationBuilder.message;
            label.getClass();
            modelObj.payload = label;
            modelObj.kind = 3;
        }

        if (domainObj.kind == 4 && DelegatedUiDataServiceMethods.mapShortLevel(4) == 5) {
            NotificationDataInternal enumList = (NotificationDataInternal)EventConverter.attachmentConverter.reverse().convert(domainObj.kind == 4 ? (AttachmentProto)domainObj.payload : AttachmentProto.DEFAULT_INSTANCE);
            notificationBuilder.ensureMutable();
            Notification2 modelObj = (Notification2)notificationBuilder.message;
            enumList.getClass();
            modelObj.payload = enumList;
            modelObj.kind = 4;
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
        Notification2 domainObj = (Notification2)modelObj;
        MessageBuilder eventBuilder = EventProto.DEFAULT_INSTANCE.newBuilder();
        if ((domainObj.bits & 1) != 0) {
            String label = domainObj.title;
            eventBuilder.ensureMutable();
            EventProto internalObj = (EventProto)eventBuilder.message;
            label.getClass();
            internalObj.bitField |= 1;
            internalObj.label = label;
        }

        if ((domainObj.bits & 2) != 0) {
            ProtoConverter counterTypeConverter = EventConverter.hintTypeConverter;
            HintTypeInternal externalCounter = domainObj.count == 0 ? HintTypeInternal.HINT_TYPE_UNSPECIFIED : (domainObj.count == 1 ? HintTypeInternal.HINT_TYPE_ERROR : (domainObj.count == 2 ? HintTypeInternal.HINT_TYPE_NOTIFICATION : (domainObj.count == 3 ? HintTypeInternal.HINT_TYPE_CALL : null)));
            HintType HintType_value = (HintType)counterTypeConverter.convert(externalCounter == null ? HintTypeInternal.UNRECOGNIZED : externalCounter);
            eventBuilder.ensureMutable();
            EventProto internalObj = (EventProto)eventBuilder.message;
            internalObj.timestamp = HintType_value == HintType.UNRECOGNIZED ? ProtoEnums.unrecognizedValue() : HintType_value.value;
            internalObj.bitField |= 2;
        }

        if (domainObj.kind == 3 && DelegatedUiDataServiceMethods.mapShortLevel(3) == 4) {
            LabelProto labelProto = (LabelProto)EventConverter.labelConverter.convert(domainObj.kind == 3 ? (Label)domainObj.payload : Label.DEFAULT_INSTANCE);
            eventBuilder.ensureMutable();
            EventProto internalObj = (EventProto)eventBuilder.message;
            labelProto.getClass();
            internalObj.payload = labelProto;
            internalObj.kind = 3;
        }

        if (domainObj.kind == 4 && DelegatedUiDataServiceMethods.mapShortLevel(4) == 5) {
            AttachmentProto attachmentProto = (AttachmentProto)EventConverter.attachmentConverter.convert(domainObj.kind == 4 ? (NotificationDataInternal)domainObj.payload : NotificationDataInternal.DEFAULT_INSTANCE);
            eventBuilder.ensureMutable();
            EventProto internalObj = (EventProto)eventBuilder.message;
            attachmentProto.getClass();
            internalObj.payload = attachmentProto;
            internalObj.kind = 4;
        }

        return (EventProto)eventBuilder.build();
    }

    public AbstractEventConverter() {
        super(0);
    }
}
