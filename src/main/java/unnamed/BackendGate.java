/*
 * A process-wide flag that starts false; the private constructor prevents instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set once the logger backend has been configured in this process. */
public final class BackendGate {
  public static final AtomicBoolean configured = new AtomicBoolean(false);

  private BackendGate() {}
}
