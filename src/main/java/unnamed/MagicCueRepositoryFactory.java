/*
 * Provider that builds a new MagicCueNotificationsRepository from seven injected providers on
 * every get call, so instances are not shared.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class MagicCueRepositoryFactory implements DependencyProvider {
   private final DependencyProvider contextProvider;
   private final DependencyProvider scopeProvider;
   private final DependencyProvider tetheringProvider;
   private final DependencyProvider insightsSourceProvider;
   private final DependencyProvider daoProvider;
   private final DependencyProvider featureFlagsProvider;
   private final DependencyProvider cacheProvider;

   public MagicCueRepositoryFactory(DependencyProvider contextProvider, DependencyProvider scopeProvider, DependencyProvider tetheringProvider, DependencyProvider insightsSourceProvider, DependencyProvider daoProvider, DependencyProvider featureFlagsProvider, DependencyProvider cacheProvider) {
      this.contextProvider = contextProvider;
      this.scopeProvider = scopeProvider;
      this.tetheringProvider = tetheringProvider;
      this.insightsSourceProvider = insightsSourceProvider;
      this.daoProvider = daoProvider;
      this.featureFlagsProvider = featureFlagsProvider;
      this.cacheProvider = cacheProvider;
   }

   @Override
   public final Object get() {
      // The context, tethering, insights-source and DAO providers are cast to concrete provider
      // classes before get, so each must be exactly that type or ClassCastException is thrown. The
      // scope, feature-flag and cache providers are used through the interface, and only their
      // results are cast. The argument order follows the repository constructor.
      return new MagicCueNotificationsRepository(((ContextProvider)this.contextProvider).get(), (CoroutineScope)this.scopeProvider.get(), ((TetherStateReaderProvider)this.tetheringProvider).get(), ((InsightsSourceProvider)this.insightsSourceProvider).get(), ((InsightDaoProvider)this.daoProvider).get(), (MagicCueFeatureFlags)this.featureFlagsProvider.get(), (NotificationCache)this.cacheProvider.get());
   }
}
