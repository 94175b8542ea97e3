/*
 * A coroutine continuation for TetherStateReader.readTetherState. On resumption it stores the
 * value it resumed with, flags its label and re-enters readTetherState with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class TetheringContinuation extends ContinuationImpl {

    final TetherStateReader owner;
    int label;
    /**
     * Set just before re-entering readTetherState, which receives this continuation.
     */
    Object result;

    public TetheringContinuation(TetherStateReader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.readTetherState(this);
    }
}
