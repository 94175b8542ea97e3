/*
 * An immutable record that holds one integer stop reason.
 */
package unnamed;

/** WorkManager internals: constraints are not met, with the stop reason. */
public final class ConstraintsNotMet {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}
