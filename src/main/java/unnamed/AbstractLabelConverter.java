/*
 * Both directions start from the target's default instance and write only the strings whose
 * presence bit is set in the source. An absent text or description therefore stays absent in the
 * result instead of being filled in.
 */
package unnamed;

/**
 * Copies a label's two optional strings: bit 1 is text/key and bit 2 is description/value. The bit
 * numbers are kept, so a round trip preserves presence.
 */
class AbstractLabelConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        LabelProto labelProto = (LabelProto)domainObj;
        MessageBuilder labelBuilder = Label.DEFAULT_INSTANCE.newBuilder();
        if ((labelProto.bitField & 1) != 0) {
            String text = labelProto.text;
            labelBuilder.ensureMutable();
            Label labelModel = (Label)labelBuilder.message;
            // Throws NullPointerException if the text is marked present but is null.
            text.getClass();
            // Bits are ORed in, so when both strings are present the bits go from 0 to 1 and then
            // to 3.
            labelModel.bits = labelModel.bits | 1;
            labelModel.key = text;
        }

        if ((labelProto.bitField & 2) != 0) {
         String description = labelProto.description;
            labelBuilder.ensureMutable();
            Label labelModel = (Label)labelBuilder.message;
         // A present but null description throws NullPointerException in the same way as the text.
         description.getClass();
         labelModel.bits = labelModel.bits | 2;
         labelModel.value = description;
        }

        // With neither bit set, the result keeps bits at 0 and its default strings.
        return (Label)labelBuilder.build();
    }

    @Override
    protected final Object toExternal(Object modelObj) {
        Label labelModel = (Label)modelObj;
        MessageBuilder labelProtoBuilder = LabelProto.DEFAULT_INSTANCE.newBuilder();
        // This is the reverse mapping with the same two bits. A present null key or value fails in
        // the same way.
        if ((labelModel.bits & 1) != 0) {
            String key = labelModel.key;
            labelProtoBuilder.ensureMutable();
            LabelProto labelProto = (LabelProto)labelProtoBuilder.message;
            key.getClass();
            labelProto.bitField |= 1;
            labelProto.text = key;
        }

        if ((labelModel.bits & 2) != 0) {
            String value = labelModel.value;
            labelProtoBuilder.ensureMutable();
            LabelProto labelProto = (LabelProto)labelProtoBuilder.message;
            value.getClass();
            // The OR keeps bit 1 if it was just set, so a label with both a key and a value gives
            // bitField 3.
            labelProto.bitField |= 2;
            labelProto.description = value;
        }

        return (LabelProto)labelProtoBuilder.build();
    }

    public AbstractLabelConverter() {
        super(0);
    }
}
