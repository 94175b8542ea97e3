/*
 * Owns the MutableSharedFlow that inbound companion messages are emitted into and the read-only
 * view of it that consumers collect. Emitters such as InboundDispatchContinuation call tryEmit on
 * messageFlow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Holds the shared flow that inbound companion messages are emitted to. */
public final class InboundCompanionMessageDispatcher {
  public static final AppLogger logger = AppLogger.forName("com/google/android/apps/personalcontext/wsi/companion/InboundCompanionMessageDispatcher");
  public final MutableSharedFlow messageFlow;
  public final Flow readOnlyFlow;

  public InboundCompanionMessageDispatcher() {
    // Replays the last 10 messages to new collectors and buffers up to 64 more; once a slow
    // collector fills that buffer, tryEmit returns false rather than waiting.
    this.messageFlow = SharedFlowKt.MutableSharedFlow(10, 64, BufferOverflow.SUSPEND);
    // Collectors get a read-only view, so only code holding messageFlow can emit.
    this.readOnlyFlow = FlowKt.asSharedFlow(this.messageFlow);
  }
}
