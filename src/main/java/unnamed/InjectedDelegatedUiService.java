package unnamed;

import com.google.android.apps.personalcontext.wsi.delegateduidataservice.DelegatedUiDataAndroidService;

public class InjectedDelegatedUiService extends BaseService implements aqt {
  private boolean injected = false;
  private volatile aqq injector;
  private final Object lock = new Object();

  /**
   * Lazy injector built once under lock. volatile lets other threads see the finished instance.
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

  @Override
  public void onCreate() {
    // Injected once per instance, before super.onCreate(). The cast below needs the concrete class
    // to be DelegatedUiDataAndroidService.
    if (!injected) {
      injected = true;
      Object factory = this.a();
      DelegatedUiDataAndroidService service = (DelegatedUiDataAndroidService) this;

      WsiComponent component = ((ComponentReceiverFactory) factory).component;
      ara magicCueHandlerProvider = component.magicCueHandlerProvider;
      service.delegatedUiDataServiceImpl =
          new DelegatedUiDataServiceImpl(
              (WorkerSession) magicCueHandlerProvider.a(),
              (bet) component.executorProvider.a());
      service.securityPolicy =
          (ProviderHolder) component.providerMapProvider.a();
    }
    super.onCreate();
  }
}
