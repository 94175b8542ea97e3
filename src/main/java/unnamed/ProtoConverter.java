package unnamed;

/**
 * Two-way converter between a stored message ("external") and its internal message: {@link
 * #convert} goes to the external form, {@link #reverse} gives the other direction.
 */
public abstract class ProtoConverter {
    private ProtoConverter reversed;

    public ProtoConverter(int unused) {
    }

    protected abstract Object toInternal(Object obj);

    protected abstract Object toExternal(Object obj);

    public final Object convert(Object obj) {
        return obj == null ? null : toExternal(obj);
    }

    public ProtoConverter reverse() {
        if (reversed == null) {
            ProtoConverter forward = this;
            reversed = new ProtoConverter(0) {
                @Override
                protected Object toInternal(Object obj) {
                    return forward.toExternal(obj);
                }

                @Override
                protected Object toExternal(Object obj) {
                    return forward.toInternal(obj);
                }

                @Override
                public ProtoConverter reverse() {
                    return forward;
                }
            };
        }
        return reversed;
    }
}
