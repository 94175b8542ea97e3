/*
 * Holds the suspended state of MonitoringToggler.emit. On resume it records the result and sets
 * label's sign bit. It then reenters emit with false as a placeholder value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class MonitoringToggleContinuation extends ContinuationImpl {
   Object result;
   int label;
   final MonitoringToggler toggler;

   public MonitoringToggleContinuation(MonitoringToggler toggler, Continuation completion) {
      super(completion);
      this.toggler = toggler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.toggler.emit(false, this);
   }
}
