/*
 * Holds the suspended state of SettingChangeWorkScheduler.enqueue. On resume it keeps the result
 * and sets the top bit of label so enqueue sees a resumption. It then calls enqueue again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class DatabaseContinuation extends ContinuationImpl {
   Object result;
   int label;
   final SettingChangeWorkScheduler scheduler;

   public DatabaseContinuation(SettingChangeWorkScheduler scheduler, Continuation completion) {
      super(completion);
      this.scheduler = scheduler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.scheduler.enqueue(this);
   }
}
