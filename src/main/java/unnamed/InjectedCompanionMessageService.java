/*
 * Base service that builds its dependency component lazily and, on first onCreate, fills in the
 * fields of PccCompanionMessageService from that component. getComponent creates the Injector at
 * most once behind a lock, and onCreate copies the startup manager provider and scope in and
 * builds one CompanionMessageHandler with a new clock. All of this happens before super.onCreate,
 * so the subclass sees its fields set.
 */
package unnamed;

import android.companion.CompanionMessageService;

import com.google.android.apps.personalcontext.wsi.companion.PccCompanionMessageService;
import kotlinx.coroutines.CoroutineScope;

public abstract class InjectedCompanionMessageService extends CompanionMessageService
    implements ComponentHolder {
  private boolean injected = false;
  /**
   * volatile makes the outer null check in getComponent read a fully built Injector.
   */
  private volatile Injector injector;
  private final Object lock = new Object();

  @Override
  public final Object getComponent() {
    // A double-checked lock: only the first caller builds the Injector, and later calls skip the
    // lock.
    if (injector == null) {
      synchronized (lock) {
        if (injector == null) {
          injector = new Injector(this);
        }
      }
    }
    return injector.getComponent();
  }

  @Override
  public void onCreate() {
    // The injected flag keeps a repeated onCreate from replacing the fields.
    if (!injected) {
      injected = true;
      Object factory = this.getComponent();
      // The cast requires the running instance to be a PccCompanionMessageService; any other
      // subclass throws ClassCastException.
      PccCompanionMessageService service = (PccCompanionMessageService) this;

      WsiComponent component = ((ComponentReceiverFactory) factory).component;
      service.startupManager = component.startupManagerProvider;
      service.lightweightScope = (CoroutineScope) component.scopeProvider.get();
      CompanionMessageHandler handler =
          new CompanionMessageHandler(
              (InboundCompanionMessageDispatcher) component.inboundDispatcherProvider.get(),
              ModuleProvider.createClock());
      // The handler set holds exactly this one handler.
      service.companionMessageHandlers = new SingletonSet(handler);
    }
    super.onCreate();
  }
}
