/*
 * A static holder only. backendRef starts empty, so readers get null until it is set, and
 * onBackendSet does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the BackendConfig that every log call reads; empty until the app configures it. */
public final class BackendRegistry {
  public static final AtomicReference backendRef = new AtomicReference();

  private BackendRegistry() {}

  /** Called after a backend was installed; nothing is cached that would need a reset. */
  public static void onBackendSet() {}
}
