package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new MagicCueNotificationsRepository on every get(). Nothing is cached here.
 */
public final class MagicCueRepositoryFactory implements DependencyProvider {
   private final DependencyProvider contextProvider;
   private final DependencyProvider scopeProvider;
   private final DependencyProvider tetheringProvider;
   private final DependencyProvider listenerProvider;
   private final DependencyProvider daoProvider;
   private final DependencyProvider settingReaderProvider;
   private final DependencyProvider cacheProvider;

   public MagicCueRepositoryFactory(DependencyProvider contextProvider, DependencyProvider scopeProvider, DependencyProvider tetheringProvider, DependencyProvider listenerProvider, DependencyProvider daoProvider, DependencyProvider settingReaderProvider, DependencyProvider cacheProvider) {
      this.contextProvider = contextProvider;
      this.scopeProvider = scopeProvider;
      this.tetheringProvider = tetheringProvider;
      this.listenerProvider = listenerProvider;
      this.daoProvider = daoProvider;
      this.settingReaderProvider = settingReaderProvider;
      this.cacheProvider = cacheProvider;
   }

   @Override
   public final Object get() {
      // Several providers are cast to concrete factory types and called directly. Binding a
      // provider of another type throws ClassCastException.
      return new MagicCueNotificationsRepository(((ContextProvider)this.contextProvider).get(), (CoroutineScope)this.scopeProvider.get(), ((TetheringFactory)this.tetheringProvider).get(), ((ListenerProvider)this.listenerProvider).get(), ((InsightDaoProvider)this.daoProvider).get(), (MagicCueFeatureFlags)this.settingReaderProvider.get(), (NotificationCache)this.cacheProvider.get());
   }
}
