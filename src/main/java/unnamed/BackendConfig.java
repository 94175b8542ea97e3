/*
 * Holds two settings fixed at construction: whether to check loggability and the lowest priority
 * written.
 */
package unnamed;

/** The logger backend set-up: minPriority is the lowest android.util.Log priority written. */
public final class BackendConfig {
  final boolean checkIsLoggable;
  final int minPriority;

  public BackendConfig(boolean checkIsLoggable, int minPriority) {
    this.checkIsLoggable = checkIsLoggable;
    this.minPriority = minPriority;
  }
}
