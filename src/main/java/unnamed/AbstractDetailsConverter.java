package unnamed;

/**
 * Converts a details message made of five optional strings, one list copied without conversion,
 * and two lists converted element by element. Bits 1, 2, 4, 8 and 16 map id/name, title/type,
 * message/value, url/label and packageName/extra.
 */
class AbstractDetailsConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        DetailsProto detailsProto = (DetailsProto)domainObj;
        MessageBuilder configMessageBuilder = SessionInternal.DEFAULT_INSTANCE.newBuilder();
        if ((detailsProto.bitField & 1) != 0) {
            String id = detailsProto.id;
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
            id.getClass();
            configMessage.bits = configMessage.bits | 1;
            configMessage.name = id;
        }

        if ((detailsProto.bitField & 2) != 0) {
            String title = detailsProto.title;
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
            title.getClass();
            configMessage.bits = configMessage.bits | 2;
            configMessage.type = title;
        }

        if ((detailsProto.bitField & 4) != 0) {
            String message = detailsProto.message;
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
            message.getClass();
            configMessage.bits = configMessage.bits | 4;
            configMessage.value = message;
        }

        if ((detailsProto.bitField & 8) != 0) {
            String url = detailsProto.url;
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
            url.getClass();
            configMessage.bits = configMessage.bits | 8;
            configMessage.label = url;
        }

        if ((detailsProto.bitField & 16) != 0) {
            String packageName = detailsProto.packageName;
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
            packageName.getClass();
            configMessage.bits = configMessage.bits | 16;
            configMessage.extra = packageName;
        }

        // No presence bit guards the lists, so this runs whether or not images has any elements.
        ProtoList imagesSrc = detailsProto.images;
        configMessageBuilder.ensureMutable();
        SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
        ProtoList firstList = configMessage.firstList;
        // An immutable list is replaced by a mutable copy before anything is added to it.
        if (!firstList.isModifiable()) {
            configMessage.firstList = GeneratedMessageLite.mutableCopy(firstList);
        }

        // No converter is applied to images, unlike actions and attributes below.
        ListUtil.copyAll(imagesSrc, configMessage.firstList);

        // Each reminder goes through reminderConverter, reversed, and is appended in source
        // order.
        for (ReminderProto remindersItem : (Iterable<ReminderProto>)detailsProto.actions) {
            KeyValueInternal messageWithInt = (KeyValueInternal)DetailsConverter.reminderConverter.reverse().convert(remindersItem);
            // The message is fetched and the list's mutability checked again on every element, so
            // each add goes to a list that was just checked.
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage2 = (SessionInternal)configMessageBuilder.message;
            // A null conversion result throws NullPointerException, and the whole conversion ends
            // without a built message.
            messageWithInt.getClass();
            ProtoList secondList = configMessage2.secondList;
            if (!secondList.isModifiable()) {
                configMessage2.secondList = GeneratedMessageLite.mutableCopy(secondList);
            }

            configMessage2.secondList.add(messageWithInt);
        }

        // Attributes use detailConverter, reversed, and are appended to thirdList in source order.
        for (Detail attributesItem : (Iterable<Detail>)detailsProto.attributes) {
            DetailInternal messageWithIntAndString = (DetailInternal)DetailsConverter.detailConverter.reverse().convert(attributesItem);
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage3 = (SessionInternal)configMessageBuilder.message;
            messageWithIntAndString.getClass();
            ProtoList thirdList = configMessage3.thirdList;
            if (!thirdList.isModifiable()) {
                configMessage3.thirdList = GeneratedMessageLite.mutableCopy(thirdList);
            }

            configMessage3.thirdList.add(messageWithIntAndString);
        }

        return (SessionInternal)configMessageBuilder.build();
    }

    /**
     * This mirrors toInternal using the forward filters. The strings keep their bits, and list
     * order is kept in both directions.
     */
    @Override
    protected final Object toExternal(Object modelObj) {
        SessionInternal configMessage = (SessionInternal)modelObj;
        MessageBuilder detailsProtoBuilder = DetailsProto.DEFAULT_INSTANCE.newBuilder();
        if ((configMessage.bits & 1) != 0) {
            String name = configMessage.name;
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto = (DetailsProto)detailsProtoBuilder.message;
            name.getClass();
            detailsProto.bitField |= 1;
            detailsProto.id = name;
        }

        if ((configMessage.bits & 2) != 0) {
            String type = configMessage.type;
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto = (DetailsProto)detailsProtoBuilder.message;
            type.getClass();
            detailsProto.bitField |= 2;
            detailsProto.title = type;
        }

        if ((configMessage.bits & 4) != 0) {
            String value = configMessage.value;
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto = (DetailsProto)detailsProtoBuilder.message;
            value.getClass();
            detailsProto.bitField |= 4;
            detailsProto.message = value;
        }

        if ((configMessage.bits & 8) != 0) {
            String label = configMessage.label;
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto = (DetailsProto)detailsProtoBuilder.message;
            label.getClass();
            detailsProto.bitField |= 8;
            detailsProto.url = label;
        }

        if ((configMessage.bits & 16) != 0) {
            String extra = configMessage.extra;
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto = (DetailsProto)detailsProtoBuilder.message;
            extra.getClass();
            detailsProto.bitField |= 16;
            detailsProto.packageName = extra;
        }

        // firstList goes back to images unconverted, after the same mutable-copy step.
        ProtoList imagesSrc = configMessage.firstList;
        detailsProtoBuilder.ensureMutable();
        DetailsProto detailsProto = (DetailsProto)detailsProtoBuilder.message;
        ProtoList images = detailsProto.images;
        if (!images.isModifiable()) {
            detailsProto.images = GeneratedMessageLite.mutableCopy(images);
        }

        ListUtil.copyAll(imagesSrc, detailsProto.images);

        // Every secondList element is converted with reminderConverter and appended to actions.
        // The list is never replaced as a whole.
        for (KeyValueInternal secondList : (Iterable<KeyValueInternal>)configMessage.secondList) {
            ReminderProto reminderProto = (ReminderProto)DetailsConverter.reminderConverter.convert(secondList);
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto2 = (DetailsProto)detailsProtoBuilder.message;
            reminderProto.getClass();
            ProtoList actions = detailsProto2.actions;
            if (!actions.isModifiable()) {
                detailsProto2.actions = GeneratedMessageLite.mutableCopy(actions);
            }

            detailsProto2.actions.add(reminderProto);
        }

        for (DetailInternal thirdList : (Iterable<DetailInternal>)configMessage.thirdList) {
            Detail detail = (Detail)DetailsConverter.detailConverter.convert(thirdList);
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto3 = (DetailsProto)detailsProtoBuilder.message;
            detail.getClass();
            ProtoList attributes = detailsProto3.attributes;
            if (!attributes.isModifiable()) {
                detailsProto3.attributes = GeneratedMessageLite.mutableCopy(attributes);
            }

            detailsProto3.attributes.add(detail);
        }

        return (DetailsProto)detailsProtoBuilder.build();
    }

    public AbstractDetailsConverter() {
        super(0);
    }
}
