/*
 * The tag is built once, at class load, through WorkLogger.tagWithPrefix.
 */
package unnamed;

/** Log tag of the worker wrapper (WorkManager internals). */
public final class LogTags {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkerWrapper");

    private LogTags() {}
}
