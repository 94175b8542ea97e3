package unnamed;

import android.content.Context;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueEducationReceiver;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application's dependency providers.
 */
public final class WsiComponent
    implements MagicCueEducationCallback, ServiceHolderFactory, ComponentSource {
  private final WsiComponent self;
  private final ValueHolder moduleProvider;

  final DependencyProvider appContext;
  final DependencyProvider defaultsProvider;
  public final DependencyProvider executorProvider;
  final DependencyProvider connectionProvider;
  final DependencyProvider connectionWrapperProvider;
  final DependencyProvider schedulerProvider;
  final DependencyProvider clockProvider;
  final DependencyProvider dispatcherProvider;
  final DependencyProvider storageProvider;
  final DependencyProvider repositoryProvider;
  final ValueHolder repositoryModule;
  final DependencyProvider sharedRepositoryProvider;
  final DependencyProvider timerProvider;
  final DependencyProvider eventLoggerProvider;
  public final DependencyProvider tokenProvider;
  final DependencyProvider tokenStoreProvider;
  final DependencyProvider settingsProvider;
  final DependencyProvider supplierProvider;
  public final DependencyProvider serviceProvider;
  final DependencyProvider serviceBinder;
  final DependencyProvider notificationProvider;
  public final DependencyProvider magicCueHandlerProvider;
  final DependencyProvider primaryRegistry;
  final DependencyProvider secondaryRegistry;
  public final DependencyProvider registryProvider;
  final DependencyProvider contentProviderMap;
  public final DependencyProvider providerMapProvider;
  public final DependencyProvider secondaryLazyProvider;

  public WsiComponent(ValueHolder moduleProvider) {
    this.self = this;
    this.moduleProvider = moduleProvider;
    this.appContext = new ContextProvider(moduleProvider);
    this.defaultsProvider = CachingProvider.wrap(Defaults.threadPoolSupplier);
    this.executorProvider = CachingProvider.wrap(new DelegatingSupplier(this.defaultsProvider, 0));
    this.connectionProvider = CachingProvider.wrap(new ProviderFactory(this.appContext, this.executorProvider, 3));
    this.connectionWrapperProvider = new InsightFactory(this.connectionProvider);
    this.schedulerProvider = new TetheringFactory(this.defaultsProvider, this.appContext);
    this.clockProvider = CachingProvider.wrap(new ProviderFactory(this.appContext, this.executorProvider, 2, null));
    this.dispatcherProvider = CachingProvider.wrap(new InsightProcessorProvider(this.appContext, this.connectionWrapperProvider, this.schedulerProvider, this.clockProvider));
    this.storageProvider = new DatabaseFactory(this.appContext);
    this.repositoryProvider = new EducationTriggerFactory(this.dispatcherProvider, this.storageProvider);
    this.repositoryModule = new ValueHolder(this.repositoryProvider, null);
    this.sharedRepositoryProvider = SingleCheckProvider.wrap(new ValueHolder(this.repositoryModule, null));
    this.timerProvider = new CompanionDeviceManagerProvider(this.appContext);
    this.eventLoggerProvider = new CompanionMessageListenerImplFactory(this.defaultsProvider, this.appContext, this.timerProvider);
    this.tokenProvider = CachingProvider.wrap(ClockModule.clockProvider);
    this.tokenStoreProvider = CachingProvider.wrap(new DelegatingSupplier(this.tokenProvider, 2));
    this.settingsProvider = new ListenerProvider(this.eventLoggerProvider, this.tokenStoreProvider);
    this.supplierProvider = CachingProvider.wrap(Defaults2.DEFAULT_INSTANCE);
    this.serviceProvider = CachingProvider.wrap(new ProviderFactory(this.supplierProvider, this.appContext, 0));
    this.serviceBinder = new InsightDaoProvider(this.serviceProvider);
    this.notificationProvider = CachingProvider.wrap(SharedPoolHolder.sharedPool);
    this.magicCueHandlerProvider = CachingProvider.wrap(new MagicCueRepositoryFactory(this.appContext, this.executorProvider, this.schedulerProvider, this.settingsProvider, this.serviceBinder, this.clockProvider, this.notificationProvider));

    int setMarker = SetFactory.MARKER;
    List primaryProviders = Presized.newList(1);
    List primaryCollections = Presized.newList(0);
    primaryProviders.add(this.magicCueHandlerProvider);
    this.primaryRegistry = new SetFactory(primaryProviders, primaryCollections);

    List secondaryProviders = Presized.newList(1);
    List secondaryCollections = Presized.newList(0);
    secondaryProviders.add(this.repositoryProvider);
    this.secondaryRegistry = new SetFactory(secondaryProviders, secondaryCollections);

    this.registryProvider = CachingProvider.wrap(new ProviderFactory(this.primaryRegistry, this.secondaryRegistry, 4, null));

    int mapMarker = MapProviderFactory.MARKER;
    LinkedHashMap providers = Presized.newLinkedMap(1);
    providers.put("com.google.android.apps.personalcontext", BootClockModule.bootClockProvider);
    this.contentProviderMap = new MapProviderFactory(providers);
    this.providerMapProvider = CachingProvider.wrap(new ProviderFactory(this.appContext, this.contentProviderMap, 1, null));
    this.secondaryLazyProvider = CachingProvider.wrap(new DelegatingSupplier(this.supplierProvider, 1));
  }

  @Override
  public final void inject(MagicCueEducationReceiver magicCueEducationReceiver) {
    magicCueEducationReceiver.executor = (CoroutineScope) this.executorProvider.get();
    EducationManager educationManager = (EducationManager) this.dispatcherProvider.get();
    Context context = (Context) this.moduleProvider.value;
    SettingChangeWorkScheduler scheduler = new SettingChangeWorkScheduler(context);
    magicCueEducationReceiver.educationTrigger = new MagicCueEducationTrigger(educationManager, scheduler);
  }

  @Override
  public final ServiceHolder createHolder() {
    return new ServiceHolder(this.self);
  }
}
