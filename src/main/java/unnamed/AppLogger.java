/*
 * Creates loggers tagged with a short class name; each level method returns a LogApi for that tag
 * at a fixed Log priority.
 */
package unnamed;

import android.util.Log;

/** The app's logger: writes to android.util.Log under the simple class name as tag. */
public final class AppLogger {
  final String tag;

  private AppLogger(String tag) {
    this.tag = tag;
  }

  /** className is slash- or dot-separated; inner-class suffixes are dropped from the tag. */
  public static AppLogger forName(String className) {
    // Example: "unnamed.Outer$Inner" keeps "Outer$Inner" and is then cut at '$' to "Outer". With
    // no separator, max gives -1 and the whole string is kept.
    String name = className.substring(Math.max(className.lastIndexOf('/'), className.lastIndexOf('.')) + 1);
    int inner = name.indexOf('$');
    return new AppLogger(inner < 0 ? name : name.substring(0, inner));
  }

  /** The logger of the class whose code calls this. */
  public static AppLogger forEnclosingClass() {
    // Frame 0 is forEnclosingClass itself, so frame 1 is its caller.
    return forName(new Throwable().getStackTrace()[1].getClassName());
  }

  public LogApi atDebug() {
    return new LogApi(tag, Log.DEBUG);
  }

  public LogApi atInfo() {
    return new LogApi(tag, Log.INFO);
  }

  public LogApi atWarning() {
    return new LogApi(tag, Log.WARN);
  }

  public LogApi atError() {
    return new LogApi(tag, Log.ERROR);
  }
}
