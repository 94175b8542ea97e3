/*
 * Undoes a registration when a callback flow closes. The owner and target are cast according to
 * kind, so a pair that does not match its kind fails with ClassCastException.
 */
package unnamed;

import android.database.ContentObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The clean-up block run when a callback flow closes. Kind 0 removes a tracker listener, kind 3
 * unregisters a setting observer.
 */
public final class AwaitCloseCleanup implements Function0<Unit> {
    private final Object owner;
    private final Object target;
    private final int kind;

    public AwaitCloseCleanup(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Every kind other than 3 takes the listener branch, not only kind 0.
        if (kind == 3) {
            ((MagicCueFeatureFlags) owner).context.getContentResolver().unregisterContentObserver((ContentObserver) target);
        } else {
            ConstraintTracker state = ((ConstraintController) owner).state;
            // The removal holds the tracker's lock, the same lock that guards its listener set.
            synchronized (state.lock) {
                state.listeners.remove(target);
            }
        }
        return Unit.INSTANCE;
    }
}
