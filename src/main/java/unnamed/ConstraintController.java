/*
 * Holds one tracker reference; AwaitCloseCleanup removes listeners through it.
 */
package unnamed;

/** WorkManager internals: a constraint tracker whose listeners share one {@link ConstraintTracker}. */
public final class ConstraintController {
    public final ConstraintTracker state;

    public ConstraintController(ConstraintTracker state) {
        this.state = state;
    }
}
