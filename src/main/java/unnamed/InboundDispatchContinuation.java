package unnamed;

import java.time.Clock;

public final class InboundDispatchContinuation extends bas implements bbo {
  int label;
  final ProviderHolder owner;
  final int associationId;
  final byte[] payload;

  public InboundDispatchContinuation(
      ProviderHolder owner, int associationId, byte[] payload, bab continuation) {
    super(2, continuation);
    this.owner = owner;
    this.associationId = associationId;
    this.payload = payload;
  }

  @Override
  public final Object a(Object scope, Object cont) {
    bab created = c((bet) scope, (bab) cont);
    return ((InboundDispatchContinuation) created).b(ayp.a);
  }

  /**
   * One pass from label 0: parse, emit, finish. For any other label it only returns ayp.a.
   */
  @Override
  public final Object b(Object result) {
    Object marker = bai.COROUTINE_SUSPENDED;
    int state = this.label;
    axv.c(result);
    if (state == 0) {
      ProviderHolder holder = this.owner;
      int associationId = this.associationId;
      byte[] payload = this.payload;
      // label moves to 1 before the work, so re-entry does not parse or emit again.
      this.label = 1;
      InboundCompanionMessage message =
          CompanionMessageHelper.parseAndLogMessage(
              associationId, payload, (Clock) holder.clock);
      // A null parse is skipped without logging. A false result from ao is logged, and that
      // message is lost.
      if (message != null
          && !((InboundCompanionMessageDispatcher) holder.dispatcher).messageFlow.ao(message)) {
        ((ahv)
                InboundCompanionMessageDispatcher.logger
                    .e()
                    .h(
                        "com/google/android/apps/personalcontext/wsi/companion/InboundCompanionMessageDispatcher",
                        "dispatch",
                        18,
                        "InboundCompanionMessageDispatcher.kt"))
            .n("Failed to emit InboundCompanionMessage to SharedFlow.");
      }
      if (ayp.a == marker) {
        return marker;
      }
    }
    return ayp.a;
  }

  /**
   * Makes a fresh instance for the given continuation with the same owner, association id and
   * payload.
   */
  @Override
  public final bab c(Object scope, bab cont) {
    return new InboundDispatchContinuation(this.owner, this.associationId, this.payload, cont);
  }
}
