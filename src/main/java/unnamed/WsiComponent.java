/*
 * Builds the application's object graph in its constructor, creating each provider from those made
 * before it. It exposes providers as fields that other code reads directly; WsiAppBase, for
 * example, reads scopeProvider, startupManagerProvider and settingChangeWorkerProvider. It also
 * fills in the education receiver's scope and trigger, and it hands out ServiceHolder objects that
 * point back to this component.
 */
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
    implements MagicCueEducationReceiverInjector, ServiceHolderFactory, ComponentSource {
  /**
   * self always equals this, and createHolder passes it so that each ServiceHolder references this
   * component.
   */
  private final WsiComponent self;
  /**
   * Source of appContext; inject also casts its value to Context directly.
   */
  private final ValueHolder moduleProvider;

  final DependencyProvider appContext;
  final DependencyProvider liteExecutorProvider;
  public final DependencyProvider scopeProvider;
  final DependencyProvider storeHolderProvider;
  final DependencyProvider settingsDataStoreProvider;
  final DependencyProvider tetherStateReaderProvider;
  final DependencyProvider featureFlagsProvider;
  final DependencyProvider educationManagerProvider;
  final DependencyProvider settingChangeWorkSchedulerProvider;
  final DependencyProvider educationTriggerProvider;
  final ValueHolder educationTriggerProviderHolder;
  final DependencyProvider settingChangeWorkerProvider;
  final DependencyProvider companionDeviceManagerProvider;
  final DependencyProvider companionMessageListenerProvider;
  public final DependencyProvider inboundDispatcherProvider;
  final DependencyProvider dispatcherMessageFlowProvider;
  final DependencyProvider insightsSourceProvider;
  final DependencyProvider backgroundExecutorProvider;
  public final DependencyProvider databaseProvider;
  final DependencyProvider insightDaoProvider;
  final DependencyProvider notificationCacheProvider;
  public final DependencyProvider notificationsRepositoryProvider;
  final DependencyProvider startupListenersProvider;
  final DependencyProvider startupTriggersProvider;
  public final DependencyProvider startupManagerProvider;
  final DependencyProvider fingerprintsByPackageProvider;
  public final DependencyProvider securityPolicyInputProvider;
  public final DependencyProvider backgroundScopeProvider;

  /**
   * Assignment order matters: each provider is passed fields assigned above it, and a final field
   * read before its assignment would still be null.
   */
  public WsiComponent(ValueHolder moduleProvider) {
    this.self = this;
    this.moduleProvider = moduleProvider;
    this.appContext = new ContextProvider(moduleProvider);
    this.liteExecutorProvider = CachingProvider.wrap(LiteExecutorModule.liteExecutorProvider);
    // scopeProvider depends on liteExecutorProvider and is shared by the store holder, feature
    // flags and repository providers, and by inject.
    this.scopeProvider = CachingProvider.wrap(new DelegatingSupplier(this.liteExecutorProvider, 0));
    this.storeHolderProvider = CachingProvider.wrap(new ProviderFactory(this.appContext, this.scopeProvider, 3));
    this.settingsDataStoreProvider = new SettingsDataStoreProvider(this.storeHolderProvider);
    this.tetherStateReaderProvider = new TetherStateReaderProvider(this.liteExecutorProvider, this.appContext);
    this.featureFlagsProvider = CachingProvider.wrap(new ProviderFactory(this.appContext, this.scopeProvider, 2, null));
    // The education manager draws on settings storage, tether state and feature flags, all built
    // just above.
    this.educationManagerProvider = CachingProvider.wrap(new EducationManagerProvider(this.appContext, this.settingsDataStoreProvider, this.tetherStateReaderProvider, this.featureFlagsProvider));
    this.settingChangeWorkSchedulerProvider = new SettingChangeWorkSchedulerProvider(this.appContext);
    this.educationTriggerProvider = new EducationTriggerFactory(this.educationManagerProvider, this.settingChangeWorkSchedulerProvider);
    // educationTriggerProvider is wrapped twice in ValueHolder and then by
    // SingleCheckProvider.wrap to form settingChangeWorkerProvider, which WsiAppBase registers
    // under the setting-change worker's class name.
    this.educationTriggerProviderHolder = new ValueHolder(this.educationTriggerProvider, null);
    this.settingChangeWorkerProvider = SingleCheckProvider.wrap(new ValueHolder(this.educationTriggerProviderHolder, null));
    this.companionDeviceManagerProvider = new CompanionDeviceManagerProvider(this.appContext);
    this.companionMessageListenerProvider = new CompanionMessageListenerImplFactory(this.liteExecutorProvider, this.appContext, this.companionDeviceManagerProvider);
    this.inboundDispatcherProvider = CachingProvider.wrap(InboundDispatcherModule.dispatcherProvider);
    this.dispatcherMessageFlowProvider = CachingProvider.wrap(new DelegatingSupplier(this.inboundDispatcherProvider, 2));
    // Insights combine the companion message listener, built from the lite executor, context and
    // companion device manager, with the flow derived from inboundDispatcherProvider.
    this.insightsSourceProvider = new InsightsSourceProvider(this.companionMessageListenerProvider, this.dispatcherMessageFlowProvider);
    this.backgroundExecutorProvider = CachingProvider.wrap(BackgroundExecutorModule.backgroundExecutorProvider);
    this.databaseProvider = CachingProvider.wrap(new ProviderFactory(this.backgroundExecutorProvider, this.appContext, 0));
    this.insightDaoProvider = new InsightDaoProvider(this.databaseProvider);
    this.notificationCacheProvider = CachingProvider.wrap(NotificationCacheModule.notificationCacheProvider);
    // The repository takes seven dependencies, including insightsSourceProvider and the
    // database-backed insightDaoProvider, so each of them must be assigned before this line.
    this.notificationsRepositoryProvider = CachingProvider.wrap(new MagicCueRepositoryFactory(this.appContext, this.scopeProvider, this.tetherStateReaderProvider, this.insightsSourceProvider, this.insightDaoProvider, this.featureFlagsProvider, this.notificationCacheProvider));

    int setMarker = SetFactory.MARKER;
    // Each set factory gets one element provider and an empty list of collection providers; this
    // listener set holds only the repository provider.
    List listenerProviders = Presized.newList(1);
    List listenerCollections = Presized.newList(0);
    listenerProviders.add(this.notificationsRepositoryProvider);
    this.startupListenersProvider = new SetFactory(listenerProviders, listenerCollections);

    List triggerProviders = Presized.newList(1);
    List triggerCollections = Presized.newList(0);
    triggerProviders.add(this.educationTriggerProvider);
    // The trigger set holds only educationTriggerProvider, and both sets feed
    // startupManagerProvider, which WsiAppBase passes to AppStateHolder.
    this.startupTriggersProvider = new SetFactory(triggerProviders, triggerCollections);

    this.startupManagerProvider = CachingProvider.wrap(new ProviderFactory(this.startupListenersProvider, this.startupTriggersProvider, 4, null));

    int mapMarker = MapProviderFactory.MARKER;
    // A one-entry map keyed by a single package name points at the fingerprints provider, and
    // securityPolicyInputProvider combines that map with appContext.
    LinkedHashMap providers = Presized.newLinkedMap(1);
    providers.put("com.google.android.apps.personalcontext", FingerprintsModule.fingerprintsProvider);
    this.fingerprintsByPackageProvider = new MapProviderFactory(providers);
    this.securityPolicyInputProvider = CachingProvider.wrap(new ProviderFactory(this.appContext, this.fingerprintsByPackageProvider, 1, null));
    // backgroundScopeProvider reuses the background executor provider that the database provider
    // also uses.
    this.backgroundScopeProvider = CachingProvider.wrap(new DelegatingSupplier(this.backgroundExecutorProvider, 1));
  }

  @Override
  public final void inject(MagicCueEducationReceiver magicCueEducationReceiver) {
    // Each call reads the scope from scopeProvider but builds a new SettingChangeWorkScheduler and
    // trigger from the Context in moduleProvider, not from settingChangeWorkSchedulerProvider or
    // educationTriggerProvider.
    magicCueEducationReceiver.scope = (CoroutineScope) this.scopeProvider.get();
    EducationManager educationManager = (EducationManager) this.educationManagerProvider.get();
    // moduleProvider.value must be a Context, or this cast throws.
    Context context = (Context) this.moduleProvider.value;
    SettingChangeWorkScheduler scheduler = new SettingChangeWorkScheduler(context);
    magicCueEducationReceiver.educationTrigger = new MagicCueEducationTrigger(educationManager, scheduler);
  }

  @Override
  public final ServiceHolder createHolder() {
    // Each call returns a new ServiceHolder that shares this component, with its service field
    // left unset.
    return new ServiceHolder(this.self);
  }
}
