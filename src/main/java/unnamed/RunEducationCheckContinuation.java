/*
 * The continuation of MagicCueEducationTrigger.runEducationCheck. It keeps the state machine
 * label, a value saved across the suspension and the result to resume with. On resumption it calls
 * runEducationCheck again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RunEducationCheckContinuation extends ContinuationImpl {
   /**
    * Holds the value runEducationCheck needs after it resumes, kept here across the suspension.
    */
   Object savedValue;
   Object result;
   int label;
   final MagicCueEducationTrigger trigger;

   public RunEducationCheckContinuation(MagicCueEducationTrigger trigger, Continuation completion) {
      super(completion);
      this.trigger = trigger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so runEducationCheck continues from the saved
      // label and savedValue.
      this.label |= Integer.MIN_VALUE;
      return this.trigger.runEducationCheck(this);
   }
}
