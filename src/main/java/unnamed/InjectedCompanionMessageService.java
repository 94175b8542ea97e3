package unnamed;

import android.companion.CompanionMessageService;

import com.google.android.apps.personalcontext.wsi.companion.PccCompanionMessageService;

public abstract class InjectedCompanionMessageService extends CompanionMessageService
    implements aqt {
  private boolean injected = false;
  private volatile aqq injector;
  private final Object lock = new Object();

  /**
   * Double-checked lazy init: injector is volatile, so other threads see a fully built instance.
   */
  @Override
  public final Object a() {
    if (injector == null) {
      synchronized (lock) {
        if (injector == null) {
          injector = new aqq(this);
        }
      }
    }
    return injector.a();
  }

  /**
   * Fields are injected once per instance, before super.onCreate(), so they are set when startup
   * runs.
   */
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      Object factory = this.a();
      // This cast only works when the running subclass is PccCompanionMessageService.
      PccCompanionMessageService service = (PccCompanionMessageService) this;

      WsiComponent component = ((ComponentReceiverFactory) factory).component;
      service.startupManager = component.registryProvider;
      service.lightweightScope = (bet) component.executorProvider.a();
      ara tokenProvider = component.tokenProvider;
      ProviderHolder holder =
          new ProviderHolder(
              (InboundCompanionMessageDispatcher) tokenProvider.a(),
              ThreadPoolSupplier.createClock());
      service.companionMessageHandlers = new ahl(holder);
    }
    super.onCreate();
  }
}
