/*
 * Resumes a suspended maybePostEducationNotification call on an EducationManager: invokeSuspend
 * stores the delivered result, sets the top bit of resultState to mark a resumption, and re-enters
 * the owner method with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

final class InsightCleanupContinuation extends ContinuationImpl {
  public InsightCleanupContinuation(EducationManager educationManager, Continuation continuation) {
    super(continuation);
    this.owner = educationManager;
  }

  final EducationManager owner;
  Object result;
  Mutex lastValue;

  int resultState;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return this.owner.maybePostEducationNotification(this);
  }
}
