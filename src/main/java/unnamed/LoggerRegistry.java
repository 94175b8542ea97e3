/*
 * One shared instance; its AtomicReference lets threads swap and read the backend without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the logger's secondary backend (the app installs NoOpBackend). */
public final class LoggerRegistry {
  public static final LoggerRegistry instance = new LoggerRegistry();

  public final AtomicReference current = new AtomicReference();
}
