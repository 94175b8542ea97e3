package unnamed;

/**
 * Converts a details message made of five optional strings, one list copied without conversion,
 * and two lists converted element by element. Bits 1, 2, 4, 8 and 16 map id/name, title/type,
 * message/value, url/label and packageName/extra.
 */
class SessionConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        DetailsProto detailsProto = (DetailsProto)domainObj;
        MessageBuilder configMessageBuilder = ConfigMessage2.DEFAULT_INSTANCE.newBuilder();
        if ((detailsProto.bitField & 1) != 0) {
            String id = detailsProto.id;
            configMessageBuilder.ensureMutable();
            ConfigMessage2 configMessage = (ConfigMessage2)configMessageBuilder.message;
            id.getClass();
            configMessage.bits = configMessage.bits | 1;
            configMessage.name = id;
        }

        if ((detailsProto.bitField & 2) != 0) {
            String title = detailsProto.title;
            configMessageBuilder.ensureMutable();
            ConfigMessage2 configMessage = (ConfigMessage2)configMessageBuilder.message;
            title.getClass();
            configMessage.bits = configMessage.bits | 2;
            configMessage.type = title;
        }

        if ((detailsProto.bitField & 4) != 0) {
            String message = detailsProto.message;
            configMessageBuilder.ensureMutable();
            ConfigMessage2 configMessage = (ConfigMessage2)configMessageBuilder.message;
            message.getClass();
            configMessage.bits = configMessage.bits | 4;
            configMessage.value = message;
        }

        if ((detailsProto.bitField & 8) != 0) {
            String url = detailsProto.url;
            configMessageBuilder.ensureMutable();
            ConfigMessage2 configMessage = (ConfigMessage2)configMessageBuilder.message;
            url.getClass();
            configMessage.bits = configMessage.bits | 8;
            configMessage.label = url;
        }

        if ((detailsProto.bitField & 16) != 0) {
            String packageName = detailsProto.packageName;
            configMessageBuilder.ensureMutable();
            ConfigMessage2 configMessage = (ConfigMessage2)configMessageBuilder.message;
            packageName.getClass();
            configMessage.bits = configMessage.bits | 16;
            configMessage.extra = packageName;
        }

        // No presence bit guards the lists, so this runs whether or not images has any elements.
        ProtoList imagesSrc = detailsProto.images;
        configMessageBuilder.ensureMutable();
        ConfigMessage2 configMessage = (ConfigMessage2)configMessageBuilder.message;
        ProtoList firstList = configMessage.firstList;
        // An immutable list is replaced by a mutable copy before anything is added to it.
        if (!firstList.isMutable()) {
            configMessage.firstList = ListFactory.mutableCopy(firstList);
        }

        // No converter is applied to images, unlike actions and attributes below.
        ListUtil.copyAll(imagesSrc, configMessage.firstList);

        // Each reminder goes through notificationFilter, reversed, and is appended in source
        // order.
        for (ReminderProto remindersItem : (Iterable<ReminderProto>)detailsProto.actions) {
            MessageWithInt messageWithInt = (MessageWithInt)NotificationSourceConstants.notificationFilter.reverse().convert(remindersItem);
            // The message is fetched and the list's mutability checked again on every element, so
            // each add goes to a list that was just checked.
            configMessageBuilder.ensureMutable();
            ConfigMessage2 configMessage2 = (ConfigMessage2)configMessageBuilder.message;
            // A null conversion result throws NullPointerException, and the whole conversion ends
            // without a built message.
            messageWithInt.getClass();
            ProtoList secondList = configMessage2.secondList;
            if (!secondList.isMutable()) {
                configMessage2.secondList = ListFactory.mutableCopy(secondList);
            }

            configMessage2.secondList.add(messageWithInt);
        }

        // Attributes use insightFilter, reversed, and are appended to thirdList in source order.
        for (Detail attributesItem : (Iterable<Detail>)detailsProto.attributes) {
            MessageWithIntAndString messageWithIntAndString = (MessageWithIntAndString)NotificationSourceConstants.insightFilter.reverse().convert(attributesItem);
            configMessageBuilder.ensureMutable();
            ConfigMessage2 configMessage3 = (ConfigMessage2)configMessageBuilder.message;
            messageWithIntAndString.getClass();
            ProtoList thirdList = configMessage3.thirdList;
            if (!thirdList.isMutable()) {
                configMessage3.thirdList = ListFactory.mutableCopy(thirdList);
            }

            configMessage3.thirdList.add(messageWithIntAndString);
        }

        return (ConfigMessage2)configMessageBuilder.build();
    }

    /**
     * This mirrors toInternal using the forward filters. The strings keep their bits, and list
     * order is kept in both directions.
     */
    @Override
    protected final Object toExternal(Object modelObj) {
        ConfigMessage2 configMessage = (ConfigMessage2)modelObj;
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
        if (!images.isMutable()) {
            detailsProto.images = ListFactory.mutableCopy(images);
        }

        ListUtil.copyAll(imagesSrc, detailsProto.images);

        // Every secondList element is converted with notificationFilter and appended to actions.
        // The list is never replaced as a whole.
        for (MessageWithInt secondList : (Iterable<MessageWithInt>)configMessage.secondList) {
            ReminderProto reminderProto = (ReminderProto)NotificationSourceConstants.notificationFilter.convert(secondList);
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto2 = (DetailsProto)detailsProtoBuilder.message;
            reminderProto.getClass();
            ProtoList actions = detailsProto2.actions;
            if (!actions.isMutable()) {
                detailsProto2.actions = ListFactory.mutableCopy(actions);
            }

            detailsProto2.actions.add(reminderProto);
        }

        for (MessageWithIntAndString thirdList : (Iterable<MessageWithIntAndString>)configMessage.thirdList) {
            Detail detail = (Detail)NotificationSourceConstants.insightFilter.convert(thirdList);
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto3 = (DetailsProto)detailsProtoBuilder.message;
            detail.getClass();
            ProtoList attributes = detailsProto3.attributes;
            if (!attributes.isMutable()) {
                detailsProto3.attributes = ListFactory.mutableCopy(attributes);
            }

            detailsProto3.attributes.add(detail);
        }

        return (DetailsProto)detailsProtoBuilder.build();
    }

    public SessionConverter() {
        super(0);
    }
}
