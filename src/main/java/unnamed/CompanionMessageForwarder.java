package unnamed;

import java.util.function.BiConsumer;

import kotlinx.coroutines.channels.ProducerScope;

/** Parses each received companion message and sends it into the message flow. */
public final class CompanionMessageForwarder implements BiConsumer<Integer, byte[]> {
  public final CompanionMessageListenerImpl listener;
  public final ProducerScope sink;

  public CompanionMessageForwarder(
      CompanionMessageListenerImpl listener, ProducerScope sink) {
    this.listener = listener;
    this.sink = sink;
  }

  /**
   * Runs once per message the device manager delivers. A message that fails to parse is dropped
   * quietly and never reaches the sink.
   */
  @Override
  public final void accept(Integer associationId, byte[] data) {
    InboundCompanionMessage parsed =
        CompanionMessageHelper.parseAndLogMessage(
            (int) associationId, data, listener.clock);
    if (parsed != null) {
      Object result = ChannelSendSupport.trySend(sink, parsed);
      // A result of type ChannelSendSupport.Failure is logged as a failed send. The message is not retried, and nothing
      // is thrown to the caller.
      if (result instanceof ChannelSendSupport.Failure) {
        CompanionMessageListenerImpl.logger.atError()
                    .withCause(ChannelSendSupport.exceptionOrNull(result))
                    .withInjectedLogSite(
                        "com/google/android/apps/personalcontext/wsi/companion/CompanionMessageListenerImpl",
                        "messageFlow$<anonymous>$<anonymous>",
                        65,
                        "CompanionMessageListenerImpl.kt")
            .log("Failed to send message.");
      }
    }
  }
}
