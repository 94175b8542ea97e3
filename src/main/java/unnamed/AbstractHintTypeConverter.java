package unnamed;

/** Maps HintType (stored form) and HintTypeInternal (internal form) constants by name. */
class AbstractHintTypeConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object obj) {
        return HintTypeInternal.valueOf(((HintType) obj).name());
    }

    @Override
    protected final Object toExternal(Object obj) {
        return HintType.valueOf(((HintTypeInternal) obj).name());
    }

    public AbstractHintTypeConverter() {
        super(0);
    }
}
