/*
 * Holds the process-wide ModuleProvider for kind 4.
 */
package unnamed;

public final class NotificationCacheModule {
  /**
   * One supplier of the NotificationCache (kind 4), shared by all callers, created when this class loads.
   */
  public static final ModuleProvider notificationCacheProvider = new ModuleProvider(4);
}
