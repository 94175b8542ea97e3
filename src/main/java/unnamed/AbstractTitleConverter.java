/*
 * Maps TitleProto to Details and back, one optional string per presence bit. Each direction builds
 * on a fresh default builder and tests bits 1, 2, 4 and 8 in turn. For each set bit it copies the
 * string into the matching field and ORs the same bit into the target, so presence carries over
 * exactly. A field whose bit is clear is never read, even if it holds a value.
 */
package unnamed;

/**
 * Copies four optional strings between a TitleProto and Details with the same presence bits: 1 is
 * title/key, 2 is subtitle/value, 4 is icon/unit and 8 is color/label.
 */
class AbstractTitleConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        TitleProto titleProto = (TitleProto)domainObj;
        // Only the builder is shared across the four blocks. Each block fetches the message again
        // after ensureMutable, so its write goes to the builder's current instance.
        MessageBuilder detailsBuilder = Details.DEFAULT_INSTANCE.newBuilder();
        // Example: bitField 5 (binary 0101) copies only the title and icon, so the result has bits
        // 5 and its other two fields stay default.
        if ((titleProto.bitField & 1) != 0) {
            String title = titleProto.title;
            detailsBuilder.ensureMutable();
            Details details = (Details)detailsBuilder.message;
         // A field that is marked present but holds null throws NullPointerException here instead
         // of being copied.
         title.getClass();
         details.bits = details.bits | 1;
            details.key = title;
        }

        if ((titleProto.bitField & 2) != 0) {
         String subtitle = titleProto.subtitle;
            detailsBuilder.ensureMutable();
            Details details = (Details)detailsBuilder.message;
         subtitle.getClass();
         details.bits = details.bits | 2;
         details.value = subtitle;
        }

        if ((titleProto.bitField & 4) != 0) {
            String icon = titleProto.icon;
            detailsBuilder.ensureMutable();
            Details details = (Details)detailsBuilder.message;
            icon.getClass();
            details.bits = details.bits | 4;
            details.unit = icon;
        }

        // Bit 8 is the highest one handled, so any higher input bits are dropped.
        if ((titleProto.bitField & 8) != 0) {
            String color = titleProto.color;
            detailsBuilder.ensureMutable();
            Details details = (Details)detailsBuilder.message;
            color.getClass();
            details.bits = details.bits | 8;
            details.label = color;
        }

        // An input with no bits set builds a Details whose four fields keep their defaults and
        // whose bits are 0.
        return (Details)detailsBuilder.build();
    }

    /**
     * This is the inverse mapping. The bit values must match toInternal for a round trip to keep
     * every field and its presence.
     */
    @Override
    protected final Object toExternal(Object modelObj) {
        Details details = (Details)modelObj;
        MessageBuilder titleBuilder = TitleProto.DEFAULT_INSTANCE.newBuilder();
        // Example: bits 12 (binary 1100) copies unit into icon and label into color, giving
        // bitField 12.
        if ((details.bits & 1) != 0) {
            String key = details.key;
            titleBuilder.ensureMutable();
            TitleProto titleProto = (TitleProto)titleBuilder.message;
            // As in toInternal, a field marked present but holding null throws
            // NullPointerException here.
            key.getClass();
            titleProto.bitField |= 1;
            titleProto.title = key;
        }

        if ((details.bits & 2) != 0) {
            String value = details.value;
            titleBuilder.ensureMutable();
            TitleProto titleProto = (TitleProto)titleBuilder.message;
            value.getClass();
            titleProto.bitField |= 2;
            titleProto.subtitle = value;
        }

        if ((details.bits & 4) != 0) {
            String unit = details.unit;
            titleBuilder.ensureMutable();
            TitleProto titleProto = (TitleProto)titleBuilder.message;
            unit.getClass();
            titleProto.bitField |= 4;
            titleProto.icon = unit;
        }

        if ((details.bits & 8) != 0) {
            String label = details.label;
            titleBuilder.ensureMutable();
            TitleProto titleProto = (TitleProto)titleBuilder.message;
            label.getClass();
            titleProto.bitField |= 8;
            titleProto.color = label;
        }

        return (TitleProto)titleBuilder.build();
    }

    public AbstractTitleConverter() {
        super(0);
    }
}
