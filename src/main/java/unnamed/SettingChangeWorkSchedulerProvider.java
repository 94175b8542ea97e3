package unnamed;

/**
 * Creates a new SettingChangeWorkScheduler on every call. contextProvider must be a
 * ContextProvider.
 */
public final class SettingChangeWorkSchedulerProvider implements DependencyProvider {
   private final DependencyProvider contextProvider;

   public SettingChangeWorkSchedulerProvider(DependencyProvider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final SettingChangeWorkScheduler get() {
      // Any other provider type fails here with ClassCastException, and the context is fetched
      // again for every scheduler.
      return new SettingChangeWorkScheduler(((ContextProvider)this.contextProvider).get());
   }
}
