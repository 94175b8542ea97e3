/*
 * Converts CountProto to Position and back. Each direction starts a builder from the target type's
 * default instance, copies the nested action under bit 1 and the count or index under bit 2, then
 * builds once. The two bits are tested separately, so either can be present without the other.
 */
package unnamed;

/**
 * Bit 1 carries the source action as metadata through CountConverter.actionConverter,
 * reversed on the way in. Bit 2 carries an int count as the index.
 */
class AbstractCountConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        CountProto countProto = (CountProto)domainObj;
        MessageBuilder positionBuilder = Position.DEFAULT_INSTANCE.newBuilder();
        if ((countProto.bitField & 1) != 0) {
            ProtoConverter actionConverter = CountConverter.actionConverter.reverse();
            // A source that is marked present but null is converted as the default instance, so
            // bit 1 is still set on the result.
            ActionProto actionProto = countProto.source == null ? ActionProto.DEFAULT_INSTANCE : countProto.source;
            // The reversed converter maps the action to Metadata. A null result throws at the
            // getClass call below, before position is changed.
            Metadata metadata = (Metadata)actionConverter.convert(actionProto);
            positionBuilder.ensureMutable();
            Position position = (Position)positionBuilder.message;
            metadata.getClass();
            position.metadata = metadata;
            position.bits = position.bits | 1;
        }

        // For example, bitField 3 with count -5 gives a Position with both bits set and index -5,
        // since negative values pass unchanged.
        if ((countProto.bitField & 2) != 0) {
            // The int is copied as it is. It needs no null check, and no range is enforced.
            int index = countProto.count;
            positionBuilder.ensureMutable();
            Position position = (Position)positionBuilder.message;
            // Nothing here can throw, so bit 2 and index are always written together.
            position.bits = position.bits | 2;
            position.index = index;
        }

        return (Position)positionBuilder.build();
    }

    @Override
    protected final Object toExternal(Object modelObj) {
        Position position = (Position)modelObj;
        MessageBuilder countBuilder = CountProto.DEFAULT_INSTANCE.newBuilder();
        if ((position.bits & 1) != 0) {
            ProtoConverter actionConverter = CountConverter.actionConverter;
            Metadata metadata = position.metadata;
            // A null metadata gets the same default substitution, so bit 1 survives in this
            // direction too.
            ActionProto actionProto = (ActionProto)actionConverter.convert(metadata == null ? Metadata.DEFAULT_INSTANCE : metadata);
            countBuilder.ensureMutable();
            CountProto countProto = (CountProto)countBuilder.message;
            // A null result from the forward converter throws here, before source or bit 1 is
            // written.
            actionProto.getClass();
            countProto.source = actionProto;
            countProto.bitField = countProto.bitField | 1;
        }

        if ((position.bits & 2) != 0) {
            int index = position.index;
            countBuilder.ensureMutable();
            CountProto countProto = (CountProto)countBuilder.message;
            countProto.bitField = countProto.bitField | 2;
            // index is copied back as it is, so a round trip keeps the int exactly.
            countProto.count = index;
        }

        return (CountProto)countBuilder.build();
    }

    public AbstractCountConverter() {
        super(0);
    }
}
