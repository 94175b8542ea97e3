package unnamed;

import java.util.function.BiConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerRemover implements Function0 {
  public final CompanionMessageListenerImpl owner;
  public final BiConsumer listener;

  public ListenerRemover(CompanionMessageListenerImpl owner, BiConsumer listener) {
    this.owner = owner;
    this.listener = listener;
  }

  /**
   * Detaches the stored listener from the owner's device manager under message type 1132488551,
   * then returns Unit.INSTANCE.
   */
  @Override
  public final Object invoke() {
    owner.deviceManager.removeOnMessageReceivedListener(1132488551, this.listener);
    return Unit.INSTANCE;
  }
}
