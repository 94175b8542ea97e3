/*
 * Pairs an insight list with an enabled flag, as a three-argument suspend lambda. Each invoke
 * builds a fresh instance, stores both values, and returns at once without suspending. While the
 * flag is true it returns the list unchanged, and otherwise it returns an empty list.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

final class FilterNonEmptyInsights extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   Object insights;
   boolean enabled;

   public FilterNonEmptyInsights(Continuation completion) {
      super(3, completion);
   }

   @Override
   public final Object invoke(Object insights, Object enabled, Object completion) {
      List insightList = (List)insights;
      // Unboxing throws NullPointerException for a null flag and ClassCastException for a value
      // that is not a Boolean.
      boolean isEnabled = (Boolean)enabled;
      FilterNonEmptyInsights lambda = new FilterNonEmptyInsights((Continuation)completion);
      lambda.insights = insightList;
      lambda.enabled = isEnabled;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Insights pass through only while enabled is true. Otherwise EmptyList.INSTANCE is returned.
      return this.enabled?this.insights:EmptyList.INSTANCE;
   }
}
