package unnamed;

/**
 * Yields the logical AND of two Boolean values. Both variants compute the same result.
 */
public final class BooleanAndFlow extends SuspendLambda implements SuspendFunction3 {
   boolean first;
   boolean second;
   private final int variant;

   public BooleanAndFlow(Continuation completion, int variant, byte[] marker) {
      super(3, completion);
      this.variant = variant;
   }

   public BooleanAndFlow(Continuation completion, int variant) {
      super(3, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object completion) {
      switch (this.variant) {
         case 0: {
            boolean firstValue = (Boolean) first;
            boolean secondValue = (Boolean) second;
            BooleanAndFlow lambda = new BooleanAndFlow((Continuation) completion, 0);
            lambda.first = firstValue;
            lambda.second = secondValue;
            return lambda.invokeSuspend(UnitResult.UNIT);
         }
         default: {
            boolean firstValue = (Boolean) first;
            boolean secondValue = (Boolean) second;
            BooleanAndFlow lambda = new BooleanAndFlow((Continuation) completion, 1, null);
            lambda.first = firstValue;
            lambda.second = secondValue;
            return lambda.invokeSuspend(UnitResult.UNIT);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            ResultUtils.throwOnFailure(result);
            return this.first && this.second;
         default:
            ResultUtils.throwOnFailure(result);
            return this.first && this.second;
      }
   }
}
