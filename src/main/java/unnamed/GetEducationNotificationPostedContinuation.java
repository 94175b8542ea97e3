/*
 * Holds the saved state of a suspended getEducationNotificationPosted call. On resumption,
 * invokeSuspend stores the result and calls that method again with this object, which continues
 * from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class GetEducationNotificationPostedContinuation extends ContinuationImpl {
   Object result;
   int label;
   final SettingsDataStore store;

   public GetEducationNotificationPostedContinuation(SettingsDataStore store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so getEducationNotificationPosted continues from
      // the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.store.getEducationNotificationPosted(this);
   }
}
