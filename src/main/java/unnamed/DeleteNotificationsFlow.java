/*
 * Launches one independent coroutine per notification key in the given scope, each running
 * ActionCoroutine with the repository and that key. It finishes with Unit without waiting for
 * those coroutines. The scope arrives through create, which copies the key set and the repository
 * into a fresh instance before invokeSuspend reads them.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

final class DeleteNotificationsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Filled in by create; invokeSuspend launches into it, so calling invokeSuspend on an instance
    * not made by create has no scope.
    */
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
      return ((DeleteNotificationsFlow)created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Object scope = this.scope;
      Iterator iterator = this.keysToDelete.iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         // The Job from launch is dropped, so completion and failures of each deletion show up
         // only through the scope. An empty set launches nothing.
         BuildersKt.launch((CoroutineScope)scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(this.repository, key, null, 7));
      }

      // Returning here does not mean any deletion has finished.
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      DeleteNotificationsFlow lambda = new DeleteNotificationsFlow(this.keysToDelete, this.repository, completion);
      lambda.scope = scope;
      return lambda;
   }
}
