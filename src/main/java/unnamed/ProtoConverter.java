/*
 * Base of two-way converters between a stored message and an internal one. Subclasses supply the
 * two directions. convert handles null, and reverse returns a cached converter that runs the two
 * directions swapped.
 */
package unnamed;

/**
 * Two-way converter between a stored message ("external") and its internal message: {@link
 * #convert} goes to the external form, {@link #reverse} gives the other direction.
 */
public abstract class ProtoConverter {
    /**
     * Created on the first call to reverse and reused afterwards, so repeated calls return the
     * same object.
     */
    private ProtoConverter reversed;

    public ProtoConverter(int unused) {
    }

    protected abstract Object toInternal(Object message);

    protected abstract Object toExternal(Object message);

    public final Object convert(Object message) {
        // A null message returns null without calling the subclass, so toExternal is only ever
        // called with a non-null argument.
        return message == null ? null : toExternal(message);
    }

    public ProtoConverter reverse() {
        // The check is not synchronized, so two threads calling reverse at once may each create an
        // instance.
        if (reversed == null) {
            ProtoConverter forward = this;
            reversed = new ProtoConverter(0) {
                @Override
                protected Object toInternal(Object message) {
                    return forward.toExternal(message);
                }

                @Override
                protected Object toExternal(Object message) {
                    return forward.toInternal(message);
                }

                @Override
                public ProtoConverter reverse() {
                    // Reversing the reversed converter returns the original itself rather than
                    // wrapping it again.
                    return forward;
                }
            };
        }
        return reversed;
    }
}
