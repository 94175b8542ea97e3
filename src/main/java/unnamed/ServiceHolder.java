package unnamed;

import android.app.Service;

/** Holds a {@link Service} together with the component that created this holder. */
public final class ServiceHolder {
  public final WsiComponent wsiComponent;
  public Service service;

  public ServiceHolder(WsiComponent wsiComponent) {
    this.wsiComponent = wsiComponent;
  }
}
