/*
 * One provider class covering several bindings. get switches on kind: kinds 4, 2, 1 and 0 return a
 * new object on every call, while kind 3 returns the shared CompanionFingerprints list.
 * createClock is a separate static helper.
 */
package unnamed;

import java.time.Clock;
import java.time.ZoneId;

import java.util.List;

/** Provider that builds one of several objects, selected by the kind given at construction. */
public final class ModuleProvider implements DependencyProvider {
  private final int kind;

  public ModuleProvider(int kind) {
    this.kind = kind;
  }

  /**
   * Creates a Clock for the system default zone.
   */
  public static Clock createClock() {
    Clock clock = Clock.system(ZoneId.systemDefault());
    // getClass() is called only so that a null value throws NullPointerException here.
    clock.getClass();
    return clock;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 4:
        return new NotificationCache();
      case 3:
        List fingerprints = CompanionFingerprints.knownFingerprints;
        // Throws NullPointerException if the shared list is null; otherwise every caller gets the
        // same list object.
        fingerprints.getClass();
        return fingerprints;
      case 2:
        return new InboundCompanionMessageDispatcher();
      case 1:
        return DelegatedUiDataServiceMethods.newNamedExecutor(/* corePoolSize = */ 4, "");
      case 0:
        // For kind 0, 8 processors give 6 threads, while 2 or 3 processors still give 2.
        return DelegatedUiDataServiceMethods.newNamedExecutor(
            /* corePoolSize = */ Math.max(2, Runtime.getRuntime().availableProcessors() - 2),
            "Lite");
      default:
        throw null;
    }
  }
}
