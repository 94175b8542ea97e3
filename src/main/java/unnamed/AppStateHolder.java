/*
 * Groups the start-up manager's provider with the coroutine scope that start-up runs on; both are
 * set once at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** What the application's start-up needs: the StartupManager startupManagerProvider and the scope to run it on. */
public final class AppStateHolder {
  public final DependencyProvider startupManagerProvider;
  public final CoroutineScope scope;

  public AppStateHolder(DependencyProvider startupManagerProvider, CoroutineScope scope) {
    this.startupManagerProvider = startupManagerProvider;
    this.scope = scope;
  }
}
