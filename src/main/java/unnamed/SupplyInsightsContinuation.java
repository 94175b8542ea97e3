/*
 * Holds the suspended state of the repository's supplyInsights, with fields for one int and two
 * objects kept between suspensions. On resume it records the result and sets label's sign bit. It
 * then reenters supplyInsights with zero and null placeholder arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SupplyInsightsContinuation extends ContinuationImpl {
   int savedInt;
   Object savedFirst;
   Object savedSecond;
   Object result;
   int label;
   final MagicCueNotificationsRepository repository;

   public SupplyInsightsContinuation(MagicCueNotificationsRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.supplyInsights(0, null, null, this);
   }
}
