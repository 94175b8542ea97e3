/*
 * Converts ActionProto to Metadata and back by moving one nested message, the target or the
 * details, between them through ActionConverter.titleConverter. The inward direction uses its
 * reverse() and the outward direction uses the converter itself. Each direction starts from the
 * other type's default instance, so an input without bit 1 comes back as that default, built.
 */
package unnamed;

/**
 * Converts an action's target to metadata details and back. Only presence bit 1 is used.
 */
class AbstractActionConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        ActionProto actionProto = (ActionProto)domainObj;
        MessageBuilder metadataBuilder = Metadata.DEFAULT_INSTANCE.newBuilder();
        if ((actionProto.bitField & 1) != 0) {
            ProtoConverter titleConverter = ActionConverter.titleConverter.reverse();
            TitleProto target = actionProto.target;
            // A target that is marked present but null is converted as the default instance. The
            // converter never sees null, and bit 1 stays set on the result.
            Details details = (Details)titleConverter.convert(target == null ? TitleProto.DEFAULT_INSTANCE : target);
            metadataBuilder.ensureMutable();
            Metadata metadata = (Metadata)metadataBuilder.message;
            // A null conversion result throws NullPointerException here, before details is stored
            // or bit 1 is set.
            details.getClass();
            metadata.details = details;
            metadata.bits = metadata.bits | 1;
        }

        return (Metadata)metadataBuilder.build();
    }

    @Override
    protected final Object toExternal(Object modelObj) {
        Metadata metadata = (Metadata)modelObj;
        MessageBuilder actionBuilder = ActionProto.DEFAULT_INSTANCE.newBuilder();
        if ((metadata.bits & 1) != 0) {
            ProtoConverter titleConverter = ActionConverter.titleConverter;
            Details details = metadata.details;
            // The same substitution applies here, so null details still produce a present target.
            TitleProto targetProto = (TitleProto)titleConverter.convert(details == null ? Details.DEFAULT_INSTANCE : details);
            // ensureMutable runs before builder.message is read, and the message is fetched again
            // after it rather than kept.
            actionBuilder.ensureMutable();
            ActionProto actionProto = (ActionProto)actionBuilder.message;
            targetProto.getClass();
            actionProto.target = targetProto;
            actionProto.bitField |= 1;
        }

        return (ActionProto)actionBuilder.build();
    }

    public AbstractActionConverter() {
        super(0);
    }
}
