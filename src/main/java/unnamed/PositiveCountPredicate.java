/*
 * A suspend lambda that answers whether a count is positive. A new instance is made on every call,
 * so concurrent calls share no state. Each instance keeps the unboxed count passed in.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The suspend predicate {@code { it > 0 }} on a subscription count. */
final class PositiveCountPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
  int count;

  PositiveCountPredicate(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Object invoke(Object count, Object continuation) {
    // create makes a fresh instance holding the argument, and invokeSuspend runs at once, since
    // the body never suspends.
    return ((PositiveCountPredicate) create(count, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object count, Continuation continuation) {
    PositiveCountPredicate predicate = new PositiveCountPredicate(continuation);
    // The argument must be an Integer; any other type throws ClassCastException here.
    predicate.count = (Integer) count;
    return predicate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // Returns a boxed Boolean: 0 gives false, 1 gives true, and a negative count gives false.
    return count > 0;
  }
}
