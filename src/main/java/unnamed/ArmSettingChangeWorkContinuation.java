/*
 * Resumes MagicCueEducationTrigger.armSettingChangeWork after it suspends. The object keeps the
 * last result and the state label the method reads when it re-enters, and it passes itself back so
 * the method continues with this same state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ArmSettingChangeWorkContinuation extends ContinuationImpl {
   Object result;
   int label;
   final MagicCueEducationTrigger trigger;

   public ArmSettingChangeWorkContinuation(MagicCueEducationTrigger trigger, Continuation completion) {
      super(completion);
      this.trigger = trigger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so armSettingChangeWork continues from the saved
      // label.
      this.label |= Integer.MIN_VALUE;
      return this.trigger.armSettingChangeWork(this);
   }
}
