/*
 * Holds one process-wide boolean, read from a system property once at class load. The field is
 * public and volatile, so a later write to it is seen by every thread through either getter.
 */
package unnamed;

/**
 * The companion message-service flag. The flag service behind it is not available to this app, so
 * the value is plain and set by the run: the system property wsi.companionMessageService or the
 * field below. On, PccCompanionMessageService takes the messages and the dispatcher's flow is the
 * insight source; off (the default), the CompanionDeviceManager listener is the source.
 */
public final class FeatureFlags {
  public static final int DEFAULT_MODE = 0;

  public static volatile boolean enabled = Boolean.getBoolean("wsi.companionMessageService");

  private FeatureFlags() {}

  public static boolean isEnabled() {
    return enabled;
  }

  /** The same flag, read where the insight source is chosen. */
  public static boolean isOverrideEnabled() {
    // Reads the same field as isEnabled, so the two can never disagree.
    return enabled;
  }
}
