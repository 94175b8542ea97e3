/*
 * Converts between TextPayloadProto and DeviceInfoInternal in both directions, one optional string
 * at a time. Each direction starts from an empty builder of the target type and tests the source's
 * presence bits in turn. For each set bit it prepares the builder, copies the string and sets the
 * same bit on the target. A clear bit leaves the target field unset, so a source with no bits
 * builds a message equal to the target's default. Both methods are final, so subclasses cannot
 * change the mapping.
 */
package unnamed;

/**
 * Copies three optional strings by position with unchanged presence bits: 1 is title/first, 2 is
 * body/second and 4 is footer/third.
 */
class AbstractTextPayloadConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        TextPayloadProto payload = (TextPayloadProto)domainObj;
        // Starting from the default instance's builder means only the fields copied below end up
        // set.
        MessageBuilder tripleMessageBuilder = DeviceInfoInternal.DEFAULT_INSTANCE.newBuilder();
        // Example: bitField 6 (binary 110) copies only the body and footer, so first stays unset
        // and the result's bits equal 6.
        if ((payload.bitField & 1) != 0) {
            String title = payload.title;
            // ensureMutable comes before every write. The message is read from the builder after
            // that call rather than kept in a local, so each write lands on the instance the
            // builder holds at that moment.
            tripleMessageBuilder.ensureMutable();
            DeviceInfoInternal tripleMessage = (DeviceInfoInternal)tripleMessageBuilder.message;
            // getClass() rejects a present null string with NullPointerException before it is
            // stored.
            title.getClass();
            // OR keeps the bits that earlier blocks set.
            tripleMessage.bits = tripleMessage.bits | 1;
            tripleMessage.first = title;
        }

        if ((payload.bitField & 2) != 0) {
            String body = payload.body;
            tripleMessageBuilder.ensureMutable();
            DeviceInfoInternal tripleMessage = (DeviceInfoInternal)tripleMessageBuilder.message;
            body.getClass();
            tripleMessage.bits = tripleMessage.bits | 2;
            tripleMessage.second = body;
        }

        if ((payload.bitField & 4) != 0) {
            String footer = payload.footer;
            tripleMessageBuilder.ensureMutable();
            DeviceInfoInternal tripleMessage = (DeviceInfoInternal)tripleMessageBuilder.message;
            footer.getClass();
            tripleMessage.bits = tripleMessage.bits | 4;
            tripleMessage.third = footer;
        }

        return (DeviceInfoInternal)tripleMessageBuilder.build();
    }

    @Override
    protected final Object toExternal(Object modelObj) {
        // This reverses toInternal bit for bit. A field remapped on one side needs the matching
        // change here.
        DeviceInfoInternal tripleMessage = (DeviceInfoInternal)modelObj;
        MessageBuilder payloadBuilder = TextPayloadProto.DEFAULT_INSTANCE.newBuilder();
        // Example: bits 1 yields a TextPayloadProto with only title set and bitField 1.
        if ((tripleMessage.bits & 1) != 0) {
            String first = tripleMessage.first;
            payloadBuilder.ensureMutable();
            TextPayloadProto payload = (TextPayloadProto)payloadBuilder.message;
            first.getClass();
            payload.bitField |= 1;
            payload.title = first;
        }

        if ((tripleMessage.bits & 2) != 0) {
            String second = tripleMessage.second;
            payloadBuilder.ensureMutable();
            TextPayloadProto payload = (TextPayloadProto)payloadBuilder.message;
            second.getClass();
            payload.bitField |= 2;
            payload.body = second;
        }

        if ((tripleMessage.bits & 4) != 0) {
            String third = tripleMessage.third;
            payloadBuilder.ensureMutable();
            TextPayloadProto payload = (TextPayloadProto)payloadBuilder.message;
            third.getClass();
            payload.bitField |= 4;
            payload.footer = third;
        }

        return (TextPayloadProto)payloadBuilder.build();
    }

    public AbstractTextPayloadConverter() {
        super(0);
    }
}
