/*
 * Relies on both enums having constants with the same names. A Modality with no ModalityInternal
 * of the same name, or the reverse, makes valueOf throw IllegalArgumentException.
 */
package unnamed;

/** Maps Modality (stored form) and ModalityInternal (internal form) constants by name. */
class AbstractModalityConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        return ModalityInternal.valueOf(((Modality) domainObj).name());
    }

    @Override
    protected final Object toExternal(Object modelObj) {
        return Modality.valueOf(((ModalityInternal) modelObj).name());
    }

    public AbstractModalityConverter() {
        super(0);
    }
}
