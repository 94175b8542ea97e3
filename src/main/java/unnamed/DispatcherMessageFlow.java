/*
 * Exposes the dispatcher's read-only shared flow as an InsightsSource, returning that same
 * instance on every call.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class DispatcherMessageFlow implements InsightsSource {
  private final InboundCompanionMessageDispatcher dispatcher;

  public DispatcherMessageFlow(InboundCompanionMessageDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final Flow getInsights() {
    return dispatcher.readOnlyFlow;
  }
}
