/*
 * Constants are paired by name() and valueOf(), so each HintType constant needs a HintTypeInternal
 * constant of the same name, and the reverse, or valueOf throws IllegalArgumentException.
 */
package unnamed;

/** Maps HintType (stored form) and HintTypeInternal (internal form) constants by name. */
class AbstractHintTypeConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object domainObj) {
        return HintTypeInternal.valueOf(((HintType) domainObj).name());
    }

    @Override
    protected final Object toExternal(Object modelObj) {
        return HintType.valueOf(((HintTypeInternal) modelObj).name());
    }

    public AbstractHintTypeConverter() {
        super(0);
    }
}
