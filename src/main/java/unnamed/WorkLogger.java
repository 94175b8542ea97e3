/*
 * tagWithPrefix prepends "WM-" and cuts at 23 characters: "WorkerWrapper" becomes
 * "WM-WorkerWrapper", and a 25-character tag keeps only its first 20.
 */
package unnamed;

/** WorkManager's logger set-up: nothing to set up here; tags get the "WM-" prefix. */
public final class WorkLogger {
    private static final int MAX_TAG_LENGTH = 23;

    private WorkLogger() {}

    public static void init() {}

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
