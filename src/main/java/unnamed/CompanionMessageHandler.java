/*
 * Holds the dispatcher and the clock together; both are final and set at construction.
 */
package unnamed;

import java.time.Clock;

/** Hands each inbound companion payload to the dispatcher; the clock dates the message's age. */
public final class CompanionMessageHandler {
  public final InboundCompanionMessageDispatcher dispatcher;
  public final Clock clock;

  public CompanionMessageHandler(InboundCompanionMessageDispatcher dispatcher, Clock clock) {
    this.dispatcher = dispatcher;
    this.clock = clock;
  }
}
