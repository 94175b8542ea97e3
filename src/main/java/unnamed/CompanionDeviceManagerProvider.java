package unnamed;

import android.companion.CompanionDeviceManager;

public final class CompanionDeviceManagerProvider implements aqx {
  private final ara contextProvider;

  public CompanionDeviceManagerProvider(ara contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final CompanionDeviceManager a() {
    Object service = ((aqr) contextProvider).a().getSystemService(CompanionDeviceManager.class);
    // getSystemService returns null when the device has no companion service, which fails here at
    // once.
    if (service == null) {
      throw new NullPointerException();
    }
    return (CompanionDeviceManager) service;
  }
}
