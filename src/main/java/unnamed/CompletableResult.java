/*
 * kind is fixed at construction, while value is mutable and starts null.
 */
package unnamed;

/** A value an Operation fills in when it runs (WorkManager internals). */
public final class CompletableResult {
    public final int kind;
    public Object value;

    public CompletableResult(int kind) {
        this.kind = kind;
    }
}
