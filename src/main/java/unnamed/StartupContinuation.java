/*
 * Holds the suspended state of the repository's onStartup. On resume it stores the result and sets
 * label's sign bit so onStartup treats the call as a resumption. It then reenters onStartup with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StartupContinuation extends ContinuationImpl {
   Object result;
   int label;
   final MagicCueNotificationsRepository repository;

   public StartupContinuation(MagicCueNotificationsRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.onStartup(this);
   }
}
