/*
 * Base service that lazily builds its dependency component and, on first onCreate, fills the
 * DelegatedUiDataAndroidService fields from it: a DelegatedUiDataServiceImpl built from the
 * notifications repository and coroutine scope, and a security policy Pair. The component is
 * created once behind a lock, and the fields are set before super.onCreate runs.
 */
package unnamed;

import android.util.Pair;

import com.google.android.apps.personalcontext.wsi.delegateduidataservice.DelegatedUiDataAndroidService;
import kotlinx.coroutines.CoroutineScope;

public class InjectedDelegatedUiService extends BaseService implements ComponentHolder {
  private boolean injected = false;
  private volatile Injector injector;
  private final Object lock = new Object();

  @Override
  public final Object getComponent() {
    if (injector == null) {
      synchronized (lock) {
        if (injector == null) {
          // Only the first caller to find the injector null inside the lock creates it.
          injector = new Injector(this);
        }
      }
    }
    return injector.getComponent();
  }

  @Override
  public void onCreate() {
    // The flag makes the injection run once per instance.
    if (!injected) {
      injected = true;
      Object factory = this.getComponent();
      // Only a DelegatedUiDataAndroidService instance passes this cast; any other subclass throws
      // ClassCastException.
      DelegatedUiDataAndroidService service = (DelegatedUiDataAndroidService) this;

      WsiComponent component = ((ComponentReceiverFactory) factory).component;
      service.delegatedUiDataServiceImpl =
          new DelegatedUiDataServiceImpl(
              (MagicCueNotificationsRepository) component.notificationsRepositoryProvider.get(),
              (CoroutineScope) component.scopeProvider.get());
      // The provider's value is cast to Pair without a check, so a value of any other type throws
      // ClassCastException here.
      service.securityPolicy =
          (Pair) component.securityPolicyInputProvider.get();
    }
    super.onCreate();
  }
}
