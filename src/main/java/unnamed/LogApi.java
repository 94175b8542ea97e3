/*
 * Writes messages for one tag and priority to android.util.Log. Every log method turns its input
 * into a string and passes it to write. write checks the registered backend: with a BackendConfig,
 * the priority must reach its minimum and, when checkIsLoggable is set, also pass Log.isLoggable;
 * without one, only INFO and higher get through. A cause set by withCause is appended as a stack
 * trace.
 */
package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/** One log statement of an AppLogger at a fixed priority. */
public final class LogApi {
  private final String tag;
  private final int priority;
  /**
   * Never cleared, so once set it is appended to every later message written through this object.
   */
  private Throwable cause;

  LogApi(String tag, int priority) {
    this.tag = tag;
    this.priority = priority;
  }

  /** The log site is not recorded: android.util.Log has no place for it. */
  public LogApi withInjectedLogSite(String className, String methodName, int line, String fileName) {
    return this;
  }

  public LogApi withCause(Throwable cause) {
    this.cause = cause;
    return this;
  }

  public void log(String message) {
    write(message);
  }

  public void log(String format, Object... args) {
    String message;
    try {
      // Locale.ROOT gives the same digits and separators on every device. A format that does not
      // fit its arguments logs the raw format string instead of throwing.
      message = String.format(Locale.ROOT, format, args);
    } catch (IllegalFormatException e) {
      message = format;
    }
    write(message);
  }

  /** The message text of these calls is lost; their values are logged, joined by spaces. */
  public void logArgs(Object first, Object second) {
    write(first + " " + second);
  }

  public void logCounts(int first, int second) {
    write(first + " " + second);
  }

  private void write(String message) {
    Object backend = BackendRegistry.backendRef.get();
    if (backend instanceof BackendConfig) {
      BackendConfig config = (BackendConfig) backend;
      if (priority < config.minPriority || (config.checkIsLoggable && !Log.isLoggable(tag, priority))) {
        return;
      }
    } else if (priority < Log.INFO) {
      return;
    }
    if (cause != null) {
      message = message + "\n" + Log.getStackTraceString(cause);
    }
    Log.println(priority, tag, message);
  }
}
