package unnamed;

/** Log tag of the worker wrapper (WorkManager internals). */
public final class LogTags {
    public static final String TAG = Initializer.create("WorkerWrapper");

    private LogTags() {}
}
