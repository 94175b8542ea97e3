/*
 * Wraps a provider so its value is created lazily and only once, using double-checked locking on
 * the volatile instance field.
 */
package unnamed;

/** Builds its value once, under a lock, and returns that value on every later call. */
public final class CachingProvider implements DependencyProvider {
  private static final Object UNSET = new Object();
  private DependencyProvider provider;
  private volatile Object instance = UNSET;

  private CachingProvider(DependencyProvider provider) {
    this.provider = provider;
  }

  public static DependencyProvider wrap(DependencyProvider provider) {
    // A provider that already caches is returned as it is, which avoids a second layer.
    return provider instanceof CachingProvider ? provider : new CachingProvider(provider);
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          result = provider.get();
          instance = result;
          // The wrapped provider is dropped after use. A null result is cached too, since only
          // UNSET triggers creation.
          provider = null;
        }
      }
    }
    return result;
  }
}
