/*
 * Suspension state for a call to DelegatedUiDataServiceImpl.deleteInsights: it keeps the last
 * resumed result and a label, and each resume calls deleteInsights again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ContinuationAdapter extends ContinuationImpl {
  Object result;
  int label;
  final DelegatedUiDataServiceImpl owner;

  public ContinuationAdapter(DelegatedUiDataServiceImpl owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label and keeps the lower bits; by Kotlin's continuation convention
    // this marks the call as a resumption, not a fresh start.
    label |= Integer.MIN_VALUE;
    // The first argument is null on resumption.
    return owner.deleteInsights(null, this);
  }
}
