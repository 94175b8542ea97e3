package unnamed;

/** Builds its value once without locking; racing threads may each build one. */
public final class SingleCheckProvider implements DependencyProvider {
  private static final Object UNSET = new Object();
  private volatile DependencyProvider provider;
  private volatile Object instance = UNSET;

  private SingleCheckProvider(DependencyProvider provider) {
    this.provider = provider;
  }

  public static DependencyProvider wrap(DependencyProvider provider) {
    return provider instanceof SingleCheckProvider || provider instanceof CachingProvider
        ? provider
        : new SingleCheckProvider(provider);
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNSET) {
      DependencyProvider source = provider;
      // A null provider means another thread already stored its result: instance is written before
      // provider is cleared, so it is set here.
      if (source == null) {
        return instance;
      }
      result = source.get();
      instance = result;
      provider = null;
    }
    return result;
  }
}
