/*
 * Builds the component a Service injects from. Each call asks the application's component for a
 * new ServiceHolder, gives it the service, and wraps its wsiComponent in a
 * ComponentReceiverFactory.
 */
package unnamed;

import android.app.Service;

/** Gives a service the component it injects from, taken from the application's component. */
public final class Injector implements ComponentHolder {
  private final Service service;

  public Injector(Service service) {
    this.service = service;
  }

  @Override
  public final Object getComponent() {
    // The application must implement ComponentHolder, and its component must be a
    // ServiceHolderFactory; otherwise these casts throw ClassCastException.
    ServiceHolder holder =
        ((ServiceHolderFactory) ((ComponentHolder) service.getApplication()).getComponent()).createHolder();
    holder.service = service;
    return new ComponentReceiverFactory(holder.wsiComponent);
  }
}
