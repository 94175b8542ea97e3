/*
 * Builds one StoredNotificationInsight from a single Update, as a two-argument suspend lambda run
 * in a coroutine scope. invoke makes a fresh copy through create and runs invokeSuspend.
 * invokeSuspend looks up the update's insight key, converts the update to an InsightProto, and
 * combines both with the fixed timestamp and source association id. An update without a key yields
 * null instead of an insight, and a conversion that yields null throws.
 */
package unnamed;

import java.time.Instant;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class BuildStoredInsightFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   final MagicCueNotificationsRepository repository;
   final Update update;
   final int sourceAssociationId;
   final Instant when;

   public BuildStoredInsightFlow(MagicCueNotificationsRepository repository, Update update, int sourceAssociationId, Instant when, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.update = update;
      this.sourceAssociationId = sourceAssociationId;
      this.when = when;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BuildStoredInsightFlow)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Update update = this.update;
      String key = MagicCueNotificationsRepository.findInsightKey(update);
      // A null result lets callers skip updates that carry no insight key, without raising an
      // error.
      if(key == null) {
         return null;
      }

      InsightProto proto = (InsightProto)InsightConverter.INSTANCE.convert(update);
      if(proto == null) {
         throw new IllegalStateException("Required value was null.");
      }

      // The id is null, so the insert adapter binds NULL and the table's AUTOINCREMENT primary key
      // assigns a new id.
      return new StoredNotificationInsight(null, key, this.when, proto, this.sourceAssociationId);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      return new BuildStoredInsightFlow(this.repository, this.update, this.sourceAssociationId, this.when, completion);
   }
}
