/*
 * Holds the suspended state of InsightCacheClearer.emit. On resume it stores the result and sets
 * the sign bit of label to mark a resumed call. It then reenters emit with a placeholder value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CacheClearerContinuation extends ContinuationImpl {
   Object result;
   int label;
   final InsightCacheClearer clearer;

   public CacheClearerContinuation(InsightCacheClearer clearer, Continuation completion) {
      super(completion);
      this.clearer = clearer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.clearer.emit(false, this);
   }
}
