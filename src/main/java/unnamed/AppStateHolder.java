package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** What the application's start-up needs: the StartupManager provider and the scope to run it on. */
public final class AppStateHolder {
  public final DependencyProvider provider;
  public final CoroutineScope first;

  public AppStateHolder(DependencyProvider provider, CoroutineScope first) {
    this.provider = provider;
    this.first = first;
  }
}
