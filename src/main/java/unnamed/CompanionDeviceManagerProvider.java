/*
 * Looks up the CompanionDeviceManager system service through the Context from the wrapped
 * provider, and throws NullPointerException when the system returns none.
 */
package unnamed;

import android.companion.CompanionDeviceManager;

public final class CompanionDeviceManagerProvider implements DependencyProvider {
  private final DependencyProvider contextProvider;

  public CompanionDeviceManagerProvider(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final CompanionDeviceManager get() {
    // contextProvider must be a ContextProvider, or this cast throws ClassCastException.
    Object service = ((ContextProvider) contextProvider).get().getSystemService(CompanionDeviceManager.class);
    if (service == null) {
      throw new NullPointerException();
    }
    return (CompanionDeviceManager) service;
  }
}
