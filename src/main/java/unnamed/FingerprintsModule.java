/*
 * Exposes one static provider field that every user reads instead of making its own.
 */
package unnamed;

public final class FingerprintsModule {
  /**
   * One shared supplier of the known companion fingerprints (kind 3), created at class load.
   */
  public static final ModuleProvider fingerprintsProvider = new ModuleProvider(3);
}
