package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.Context;

import java.time.Clock;

import java.util.concurrent.Executor;

public final class CompanionMessageListenerImplFactory implements DependencyProvider {
  private final DependencyProvider executorProvider;
  private final DependencyProvider contextProvider;
  private final DependencyProvider deviceManagerProvider;

  public CompanionMessageListenerImplFactory(
      DependencyProvider executorProvider,
      DependencyProvider contextProvider,
      DependencyProvider deviceManagerProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Builds a new listener on every call. The clock does not come from a provider; it is created by
   * ModuleProvider.createClock() on each call.
   */
  @Override
  public final CompanionMessageListenerImpl get() {
    Executor executor = (Executor) executorProvider.get();
    // These providers are cast to concrete types, so passing another DependencyProvider implementation fails with
    // ClassCastException.
    Context context = ((ContextProvider) contextProvider).get();
    CompanionDeviceManager deviceManager = ((CompanionDeviceManagerProvider) deviceManagerProvider).get();
    Clock clock = ModuleProvider.createClock();
    return new CompanionMessageListenerImpl(executor, context, deviceManager, clock);
  }
}
