/*
 * Holds the suspended state of processInsightsBatch for a stored insights DAO. On resume it
 * records the result and sets label's sign bit. It then reenters processInsightsBatch with a null
 * placeholder argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteInsightsContinuation extends ContinuationImpl {
   public Object savedData;
   public Object result;
   public int label;
   public StoredInsightsDaoImpl store;
   final StoredInsightsDaoImpl dao;

   public DeleteInsightsContinuation(StoredInsightsDao dao, Continuation completion) {
      super(completion);
      // The DAO must be a StoredInsightsDaoImpl, or this cast throws ClassCastException.
      this.dao = (StoredInsightsDaoImpl)dao;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DelegatedUiDataServiceMethods.processInsightsBatch(this.dao, null, this);
   }
}
