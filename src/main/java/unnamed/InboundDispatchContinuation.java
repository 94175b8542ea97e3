/*
 * Coroutine body that parses one inbound companion payload and offers the result to the
 * dispatcher's shared flow. invoke builds a fresh copy through create and runs it once with Unit.
 * The single pass parses with the handler's clock and emits without suspending through tryEmit,
 * logging only when that emit is refused.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InboundDispatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  int label;
  final CompanionMessageHandler owner;
  final int associationId;
  final byte[] payload;

  public InboundDispatchContinuation(
      CompanionMessageHandler owner, int associationId, byte[] payload, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
    this.associationId = associationId;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Each invoke works on a new instance with label 0, so the stored label of this object is
    // never advanced by invoke.
    Continuation created = create((CoroutineScope) scope, (Continuation) completion);
    return ((InboundDispatchContinuation) created).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * One pass from label 0: parse, emit, finish. For any other label it only returns Unit.INSTANCE.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.label;
    // Rethrows if the coroutine was resumed with a failure, before any parsing.
    ResultKt.throwOnFailure(result);
    if (state == 0) {
      CompanionMessageHandler handler = this.owner;
      // The label moves to 1 before parsing, so a later invokeSuspend on this instance does
      // nothing and returns Unit.
      this.label = 1;
      InboundCompanionMessage message =
          CompanionMessageHelper.parseAndLogMessage(
              this.associationId, this.payload, handler.clock);
      // A null parse is skipped without logging. A false result from tryEmit is logged, and that
      // message is lost.
      if (message != null
          && !handler.dispatcher.messageFlow.tryEmit(message)) {
        InboundCompanionMessageDispatcher.logger
            .atError()
            .withInjectedLogSite(
                "com/google/android/apps/personalcontext/wsi/companion/InboundCompanionMessageDispatcher",
                "dispatch",
                18,
                "InboundCompanionMessageDispatcher.kt")
            .log("Failed to emit InboundCompanionMessage to SharedFlow.");
      }
      if (Unit.INSTANCE == coroutineSuspended) {
        return coroutineSuspended;
      }
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    return new InboundDispatchContinuation(this.owner, this.associationId, this.payload, completion);
  }
}
