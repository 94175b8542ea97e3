/*
 * A three-argument suspend lambda that takes two Boolean values and returns their AND as a boxed
 * Boolean. invoke copies the arguments into a fresh instance of the same variant and runs its
 * invokeSuspend at once. There is no suspension point, so the result comes back directly and the
 * receiving instance is never changed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Yields the logical AND of two Boolean values. Both variants compute the same result.
 */
public final class BooleanAndCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   boolean first;
   boolean second;
   private final int variant;

   /**
    * The marker is never read; it only gives variant 1 a constructor with a different signature.
    */
   public BooleanAndCombiner(Continuation completion, int variant, byte[] marker) {
      super(3, completion);
      this.variant = variant;
   }

   public BooleanAndCombiner(Continuation completion, int variant) {
      super(3, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object completion) {
      switch (this.variant) {
         case 0: {
            // These casts unbox, so a null or non-Boolean argument throws before any instance is
            // made.
            boolean firstValue = (Boolean) first;
            boolean secondValue = (Boolean) second;
            BooleanAndCombiner lambda = new BooleanAndCombiner((Continuation) completion, 0);
            lambda.first = firstValue;
            lambda.second = secondValue;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            boolean firstValue = (Boolean) first;
            boolean secondValue = (Boolean) second;
            BooleanAndCombiner lambda = new BooleanAndCombiner((Continuation) completion, 1, null);
            lambda.first = firstValue;
            lambda.second = secondValue;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            // invoke always passes Unit.INSTANCE, so throwOnFailure does not throw on that path.
            ResultKt.throwOnFailure(result);
            return this.first && this.second;
         default:
            ResultKt.throwOnFailure(result);
            return this.first && this.second;
      }
   }
}
