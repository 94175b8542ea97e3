package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Launches one delete coroutine per key in the captured scope and returns Unit without waiting for
 * any of them.
 */
final class DeleteNotificationsFlow extends SuspendLambda implements SuspendFunction {
   private Object scope;
   final Set keysToDelete;
   final MagicCueNotificationsRepository repository;

   public DeleteNotificationsFlow(Set keysToDelete, MagicCueNotificationsRepository repository, Continuation completion) {
      super(2, completion);
      this.keysToDelete = keysToDelete;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation created = this.create((CoroutineScope)scope, (Continuation)completion);
      return ((DeleteNotificationsFlow)created).invokeSuspend(UnitResult.UNIT);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      Object scope = this.scope;
      Iterator iterator = this.keysToDelete.iterator();

      // An empty key set launches nothing. Launches follow the set's iteration order, but their
      // completion is not awaited here.
      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         MagicCueNotificationsRepository repository = this.repository;
         KotlinHelpers.launch((CoroutineScope)scope, null, 0, new ActionCoroutine(repository, key, null, 7), 3);
      }

      return UnitResult.UNIT;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      DeleteNotificationsFlow lambda = new DeleteNotificationsFlow(this.keysToDelete, this.repository, completion);
      // scope must be copied onto the new instance, because invokeSuspend reads it to launch into.
      lambda.scope = scope;
      return lambda;
   }
}
