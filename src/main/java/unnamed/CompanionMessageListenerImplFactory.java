package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.Context;

import java.time.Clock;

import java.util.concurrent.Executor;

public final class CompanionMessageListenerImplFactory implements aqx {
  private final ara executorProvider;
  private final ara contextProvider;
  private final ara deviceManagerProvider;

  public CompanionMessageListenerImplFactory(
      ara executorProvider,
      ara contextProvider,
      ara deviceManagerProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Builds a new listener on every call. The clock does not come from a provider; it is created by
   * ThreadPoolSupplier.createClock() on each call.
   */
  @Override
  public final CompanionMessageListenerImpl a() {
    Executor executor = (Executor) executorProvider.a();
    // These providers are cast to concrete types, so passing another ara implementation fails with
    // ClassCastException.
    Context context = ((aqr) contextProvider).a();
    CompanionDeviceManager deviceManager = ((CompanionDeviceManagerProvider) deviceManagerProvider).a();
    Clock clock = ThreadPoolSupplier.createClock();
    return new CompanionMessageListenerImpl(executor, context, deviceManager, clock);
  }
}
