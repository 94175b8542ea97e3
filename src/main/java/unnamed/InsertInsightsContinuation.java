package unnamed;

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
      // The null argument is a placeholder. On resume, storeInsights restores the pending insight
      // and result from this continuation.
      return DelegatedUiDataServiceMethods.storeInsights(this.dao, null, this);
   }
}
