package unnamed;

import java.util.function.BiConsumer;

public final class ListenerRemover implements baz {
  public final CompanionMessageListenerImpl owner;
  public final BiConsumer listener;

  public ListenerRemover(CompanionMessageListenerImpl owner, BiConsumer listener) {
    this.owner = owner;
    this.listener = listener;
  }

  /**
   * Detaches the stored listener from the owner's device manager under message type 1132488551,
   * then returns ayp.a.
   */
  @Override
  public final Object a() {
    BiConsumer listener = this.listener;
    android.companion.CompanionDeviceManager manager = owner.deviceManager;
    manager.removeOnMessageReceivedListener(1132488551, listener);
    return ayp.a;
  }
}
