package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertInsightsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public StoredNotificationInsight insight;
   public StoredInsightsDaoImpl store;
   final StoredInsightsDaoImpl dao;

   public InsertInsightsContinuation(StoredInsightsDao dao, Continuation completion) {
      super(completion);
      this.dao = (StoredInsightsDaoImpl)dao;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The null argument is a placeholder. On resume, refreshInsight restores the pending insight
      // and result from this continuation.
      return DelegatedUiDataServiceMethods.refreshInsight(this.dao, null, this);
   }
}
