package unnamed;

public final class ListenerProvider implements aqx {
  private final ara factoryProvider;
  private final ara overrideProvider;

  public ListenerProvider(ara factoryProvider, ara overrideProvider) {
    this.factoryProvider = factoryProvider;
    this.overrideProvider = overrideProvider;
  }

  @Override
  public final InsightsSource a() {
    // With the override flag on, the override provider must give a non-null InsightsSource.
    // Otherwise the factory's companion listener is used.
    if (FeatureFlags.isOverrideEnabled()) {
      Object source = overrideProvider.a();
      if (source == null) {
        throw new NullPointerException();
      }
      return (InsightsSource) source;
    }
    return ((CompanionMessageListenerImplFactory) factoryProvider).a();
  }
}
