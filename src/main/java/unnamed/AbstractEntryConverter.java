package unnamed;

/** Maps HintType (stored form) and HintType2 (internal form) constants by name. */
class AbstractEntryConverter extends ProtoConverter {
    @Override
    protected final Object toInternal(Object obj) {
        return HintType2.valueOf(((HintType) obj).name());
    }

    @Override
    protected final Object toExternal(Object obj) {
        return HintType.valueOf(((HintType2) obj).name());
    }

    public AbstractEntryConverter() {
        super(0);
    }
}
