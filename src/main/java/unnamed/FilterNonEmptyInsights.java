package unnamed;

import java.util.List;

final class FilterNonEmptyInsights extends SuspendLambda implements SuspendFunction3 {
   Object insights;
   boolean enabled;

   public FilterNonEmptyInsights(Continuation completion) {
      super(3, completion);
   }

   @Override
   public final Object invoke(Object insights, Object enabled, Object completion) {
      List insightList = (List)insights;
      boolean isEnabled = (Boolean)enabled;
      // A fresh instance per call keeps the captured arguments separate between invocations.
      FilterNonEmptyInsights lambda = new FilterNonEmptyInsights((Continuation)completion);
      lambda.insights = insightList;
      lambda.enabled = isEnabled;
      return lambda.invokeSuspend(UnitResult.UNIT);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      Object insights = this.insights;
      // Insights pass through only while enabled is true. Otherwise EmptyResult.VALUE is returned.
      return this.enabled?insights:EmptyResult.VALUE;
   }
}
