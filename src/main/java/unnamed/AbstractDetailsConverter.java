/*
 * Converts DetailsProto to SessionInternal and back in a fixed order. Five strings guarded by
 * presence bits come first. Then images or firstList is copied element for element without
 * conversion, actions or secondList goes through DetailsConverter.reminderConverter, and
 * attributes or thirdList goes through DetailsConverter.detailConverter. The inward direction uses
 * reverse() of both converters and the outward one uses them directly. Every write goes through
 * one builder started from the target's default instance, and build() runs once at the end.
 */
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
        // For example, bitField 5 copies id to name and message to value. Type, label and extra
        // stay at their defaults, with bits 2, 8 and 16 clear.
        if ((detailsProto.bitField & 1) != 0) {
            String id = detailsProto.id;
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
            // A null string under a set bit throws NullPointerException before the bit is written,
            // and no message is returned.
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

        // Bits above 16, such as 32, are never tested, so anything they mark is dropped.
        if ((detailsProto.bitField & 16) != 0) {
            String packageName = detailsProto.packageName;
            configMessageBuilder.ensureMutable();
            SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
            packageName.getClass();
            configMessage.bits = configMessage.bits | 16;
            // extra receives packageName. The field names on the two sides differ, so this
            // assignment alone defines the pairing.
            configMessage.extra = packageName;
        }

        // No presence bit guards the lists, so this runs whether or not images has any elements.
        ProtoList imagesSrc = detailsProto.images;
        // ensureMutable is called before builder.message is read, and the message is fetched again
        // rather than kept from the string steps.
        configMessageBuilder.ensureMutable();
        SessionInternal configMessage = (SessionInternal)configMessageBuilder.message;
        // This copy step has no guard, so firstList is checked and made mutable even when images
        // is empty. secondList and thirdList are touched only when an element is added.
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
            // Reminders keep their order, so the nth action becomes the nth element appended to
            // secondList.
            KeyValueInternal keyValue = (KeyValueInternal)DetailsConverter.reminderConverter.reverse().convert(remindersItem);
            // The message is fetched and the list's mutability checked again on every element, so
            // each add goes to a list that was just checked.
            configMessageBuilder.ensureMutable();
            SessionInternal target = (SessionInternal)configMessageBuilder.message;
            // A null conversion result throws NullPointerException, and the whole conversion ends
            // without a built message.
            keyValue.getClass();
            ProtoList secondList = target.secondList;
            // An empty actions list never reaches this check, so secondList keeps the default
            // instance's list.
            if (!secondList.isModifiable()) {
                target.secondList = GeneratedMessageLite.mutableCopy(secondList);
            }

            target.secondList.add(keyValue);
        }

        // Attributes use detailConverter, reversed, and are appended to thirdList in source order.
        for (Detail attributesItem : (Iterable<Detail>)detailsProto.attributes) {
            // Attributes are Detail messages and come back as DetailInternal, and a null result
            // throws at the next getClass.
            DetailInternal detailInternal = (DetailInternal)DetailsConverter.detailConverter.reverse().convert(attributesItem);
            configMessageBuilder.ensureMutable();
            SessionInternal target = (SessionInternal)configMessageBuilder.message;
            detailInternal.getClass();
            ProtoList thirdList = target.thirdList;
            if (!thirdList.isModifiable()) {
                target.thirdList = GeneratedMessageLite.mutableCopy(thirdList);
            }

            target.thirdList.add(detailInternal);
        }

        // Any exception above ends the method before this build, so the caller gets either a
        // complete SessionInternal or no result.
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
        // The strings map back by bit: name to id, type to title, value to message, label to url
        // and extra to packageName. So bit 16 alone yields only packageName.
        if ((configMessage.bits & 1) != 0) {
            String name = configMessage.name;
            detailsProtoBuilder.ensureMutable();
            DetailsProto detailsProto = (DetailsProto)detailsProtoBuilder.message;
            // A null name under bit 1 throws NullPointerException here, before id or its bit is
            // set.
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
        // As on the way in, images is made mutable even when firstList is empty.
        detailsProtoBuilder.ensureMutable();
        DetailsProto detailsProto = (DetailsProto)detailsProtoBuilder.message;
        ProtoList images = detailsProto.images;
        if (!images.isModifiable()) {
            detailsProto.images = GeneratedMessageLite.mutableCopy(images);
        }

        ListUtil.copyAll(imagesSrc, detailsProto.images);

        // Every secondList element is converted with reminderConverter and appended to actions.
        // The list is never replaced as a whole.
        for (KeyValueInternal keyValue : (Iterable<KeyValueInternal>)configMessage.secondList) {
            // The forward reminderConverter turns each KeyValueInternal back into a ReminderProto,
            // which is appended to actions in secondList order.
            ReminderProto reminderProto = (ReminderProto)DetailsConverter.reminderConverter.convert(keyValue);
            detailsProtoBuilder.ensureMutable();
            DetailsProto target = (DetailsProto)detailsProtoBuilder.message;
            // A null converted reminder throws here, before actions is touched.
            reminderProto.getClass();
            ProtoList actions = target.actions;
            if (!actions.isModifiable()) {
                target.actions = GeneratedMessageLite.mutableCopy(actions);
            }

            target.actions.add(reminderProto);
        }

        for (DetailInternal detailInternal : (Iterable<DetailInternal>)configMessage.thirdList) {
            // thirdList goes back to attributes through the forward detailConverter in the same
            // order, and a null result throws at getClass.
            Detail detail = (Detail)DetailsConverter.detailConverter.convert(detailInternal);
            detailsProtoBuilder.ensureMutable();
            DetailsProto target = (DetailsProto)detailsProtoBuilder.message;
            detail.getClass();
            ProtoList attributes = target.attributes;
            if (!attributes.isModifiable()) {
                target.attributes = GeneratedMessageLite.mutableCopy(attributes);
            }

            target.attributes.add(detail);
        }

        return (DetailsProto)detailsProtoBuilder.build();
    }

    public AbstractDetailsConverter() {
        super(0);
    }
}
