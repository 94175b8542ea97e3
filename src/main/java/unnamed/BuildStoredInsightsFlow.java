/*
 * Fans a list of updates out into concurrent builds. For each Update it starts an async coroutine
 * running BuildStoredInsightFlow in the scope passed to invoke. It returns the Deferred handles
 * without awaiting them. The scope reaches invokeSuspend only through the field set in create, so
 * invoke must go through create first. Every build shares the same repository, source association
 * id and timestamp.
 */
package unnamed;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

final class BuildStoredInsightsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only in create, so it is null on an instance not made by create; invokeSuspend reads it
    * to start the child builds.
    */
   private Object scope;
   final List updates;
   final MagicCueNotificationsRepository repository;
   final int sourceAssociationId;
   final Instant when;

   public BuildStoredInsightsFlow(List updates, MagicCueNotificationsRepository repository, int sourceAssociationId, Instant when, Continuation completion) {
      super(2, completion);
      this.updates = updates;
      this.repository = repository;
      this.sourceAssociationId = sourceAssociationId;
      this.when = when;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BuildStoredInsightsFlow)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Iterable updates = this.updates;
      Object scope = this.scope;
      // Because updates is a List, the capacity equals its size; for example, 3 updates give an
      // initial capacity of 3.
      Collection deferreds = new ArrayList(CollectionsKt.collectionSizeOrDefault(updates, 10));
      Iterator iterator = updates.iterator();

      // Start one deferred build per update in the given scope.
      while(iterator.hasNext()) {
         BuildStoredInsightFlow block = new BuildStoredInsightFlow(this.repository, (Update)iterator.next(), this.sourceAssociationId, this.when, null);

         // With DEFAULT start each build is scheduled at once, so builds may overlap; the caller
         // awaits each handle to get an insight or null.
         Deferred deferred = BuildersKt.async((CoroutineScope)scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
         deferreds.add(deferred);
      }

      // The handles keep the same order as the updates list.
      return deferreds;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      BuildStoredInsightsFlow lambda = new BuildStoredInsightsFlow(this.updates, this.repository, this.sourceAssociationId, this.when, completion);
      lambda.scope = scope;
      return lambda;
   }
}
