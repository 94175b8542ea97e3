package unnamed;

/** Maps Modality (stored form) and Modality2 (internal form) constants by name. */
class AbstractCompanionConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object obj) {
        return Modality2.valueOf(((Modality) obj).name());
    }

    @Override
    protected final Object toExternal(Object obj) {
        return Modality.valueOf(((Modality2) obj).name());
    }

    public AbstractCompanionConverter() {
        super(0);
    }
}
