package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SetEducationNotificationPostedContinuation extends ContinuationImpl {
   Object result;
   int label;
   final SettingsDataStore store;

   public SetEducationNotificationPostedContinuation(SettingsDataStore store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set while the lower bits keep the step number held in label.
      this.label |= Integer.MIN_VALUE;
      // false is a placeholder. On resume, the call continues from this continuation's saved
      // state.
      return this.store.setEducationNotificationPosted(false, this);
   }
}
