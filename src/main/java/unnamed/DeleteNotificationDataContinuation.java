/*
 * Holds the suspended state of deleteNotificationData on the repository. On resume it stores the
 * result and sets label's top bit to mark a resumed call. It then calls deleteNotificationData
 * again with a null placeholder argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class DeleteNotificationDataContinuation extends ContinuationImpl {
   Object savedValue;
   Object result;
   int label;
   final MagicCueNotificationsRepository repository;

   public DeleteNotificationDataContinuation(MagicCueNotificationsRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.deleteNotificationData(null, this);
   }
}
