/*
 * Supplies an InsightsSource and decides again on every get call which of two providers to use, so
 * a change in the feature flag applies from the next lookup on.
 */
package unnamed;

public final class InsightsSourceProvider implements DependencyProvider {
  private final DependencyProvider factoryProvider;
  private final DependencyProvider overrideProvider;

  public InsightsSourceProvider(DependencyProvider factoryProvider, DependencyProvider overrideProvider) {
    this.factoryProvider = factoryProvider;
    this.overrideProvider = overrideProvider;
  }

  @Override
  public final InsightsSource get() {
    // With the override flag on, the override provider must give a non-null InsightsSource.
    // Otherwise the factory's companion listener is used.
    if (FeatureFlags.isOverrideEnabled()) {
      Object source = overrideProvider.get();
      if (source == null) {
        throw new NullPointerException();
      }
      return (InsightsSource) source;
    }
    // factoryProvider must be a CompanionMessageListenerImplFactory, or this cast throws
    // ClassCastException.
    return ((CompanionMessageListenerImplFactory) factoryProvider).get();
  }
}
