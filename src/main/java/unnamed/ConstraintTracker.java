/*
 * Subclasses supply computeValue and dispatchChanges. The listeners and the value are guarded by
 * lock, and the LinkedHashSet keeps listeners in insertion order without duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

/** WorkManager internals: the listeners of a tracked value, the value, and the lock over both. */
public abstract class ConstraintTracker {
    public static final int LOG_LEVEL = android.util.Log.DEBUG;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object value;

    /** Reads the current value of what is tracked. */
    public abstract Object computeValue();

    /** Starts following changes of the tracked value. */
    public abstract void dispatchChanges();
}
