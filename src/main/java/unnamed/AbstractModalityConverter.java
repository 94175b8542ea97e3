package unnamed;

/** Maps Modality (stored form) and ModalityInternal (internal form) constants by name. */
class AbstractModalityConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object obj) {
        return ModalityInternal.valueOf(((Modality) obj).name());
    }

    @Override
    protected final Object toExternal(Object obj) {
        return Modality.valueOf(((ModalityInternal) obj).name());
    }

    public AbstractModalityConverter() {
        super(0);
    }
}
